package ga.uniquecoding.uniquecore.command.exceptions;

/**
 * Thrown when a command is given the wrong arguments; the executor adds the command's usage.
 */
public class InvalidUsageException extends CommandExecutionException {

    public InvalidUsageException() {
        super();
    }

    public InvalidUsageException(String reason) {
        super(reason);
    }
}
