/*
 * Defines a command node: a name, a usage text, optional children, permission and player-only
 * flags, and an execute step that may throw CommandExecutionException. The defaults describe a
 * leaf with no children, no permission and no action; NULL_COMMAND marks a missing child.
 */
package ga.uniquecoding.uniquecore.command;

import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.command.CommandSender;

public interface CustomCommand {

    CustomCommand NULL_COMMAND = new NullCustomCommand();

    default CustomCommand getSubcommand(String name) {
        return NULL_COMMAND;
    }

    default Collection<CustomCommand> getSubcommands() {
        return Collections.emptyList();
    }

    default boolean isPlayerOnly() {
        return false;
    }

    default String getPermission() {
        return null;
    }

    default String getPermissionMessage() {
        // With no permission set, this message ends in the text "null".
        return "You do not have permission to execute this command. Permission required: " + getPermission();
    }

    default void execute(CommandSender sender, String[] args) throws CommandExecutionException {

    }

    String getName();

    String getUsage();
}
