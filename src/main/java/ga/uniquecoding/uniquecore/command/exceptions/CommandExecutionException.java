package ga.uniquecoding.uniquecore.command.exceptions;

import java.util.Optional;

/**
 * Thrown by a command that could not run; the executor shows the reason, or a fallback without one.
 */
public class CommandExecutionException extends Exception {

    public CommandExecutionException() {
        super();
    }

    public CommandExecutionException(String reason) {
        super(reason);
    }

    public Optional<String> getReason() {
        return Optional.ofNullable(getMessage());
    }
}
