/*
 * Dispatches a Bukkit command to its CustomCommand and walks down subcommands by the leading
 * arguments. At each level the player-only and permission checks run before children are looked
 * at, so a parent's restrictions guard every path below it. Errors from execute become chat
 * messages instead of propagating.
 */
package ga.uniquecoding.uniquecore.command;

import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.utils.Utils;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * This class does not check whether the command is the correct version of the registered
 * {@code PluginCommand}
 */
class CustomCommandExecutor implements CommandExecutor {
    private final Map<Command, CustomCommand> commandMap;

    CustomCommandExecutor(Map<Command, CustomCommand> commandMap) {
        this.commandMap = commandMap;
    }


    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command executed, @NotNull String label, String[] args) {
        CustomCommand command = commandMap.get(executed);
        if (command == null) {
            // Only reachable if this executor is set on a command without a map entry;
            // CommandManager.register always adds both.
            throw new AssertionError("Unwrapped command");
        }

        return onCustomCommand(sender, command, args);

    }

    private boolean onCustomCommand(CommandSender sender, CustomCommand command, String[] args) {
        if (command.isPlayerOnly() && !(sender instanceof Player) ) {
            sender.sendMessage(Utils.colorCode("This can only be run by a player"));
            return true;
        }

        // A null permission means the command needs no permission
        if (command.getPermission() != null && !sender.hasPermission(command.getPermission())) {
            sender.sendMessage(Utils.colorCode(command.getPermissionMessage()));
            return true;
        }

        try {
            // Example: args ["set", "home"] with a child named set recurses into set with
            // ["home"]; an unmatched first word leaves args whole for this command's execute.
            if (args.length >= 1) {
                CustomCommand child = command.getSubcommand(args[0]);
                if (child != CustomCommand.NULL_COMMAND) {
                    return onCustomCommand(sender, child, Arrays.copyOfRange(args, 1, args.length));
                }
            }
            command.execute(sender, args);
            return true;

        } catch (InvalidUsageException e) {
            String reason = e.getReason().orElse("");
            // The usage shown belongs to the level that threw, not the root command.
            sender.sendMessage(Utils.colorCode("Invalid usage. " + reason + "\n" + command.getUsage()));

        } catch(CommandExecutionException e) {
            String reason = e.getReason().orElse(Utils.colorCode("&cCommand failed. Reason unspecified"));
            sender.sendMessage(Utils.colorCode("&c" + reason));

        } catch (Exception e) {
            // Any other exception gets a generic message, and its stack trace is printed to
            // standard error.
            sender.sendMessage(Utils.colorCode("&cAn unexpected error occurred"));
            e.printStackTrace();

        }
        // Returning true on every path keeps Bukkit from sending the command's own usage message.
        return true;
    }

}
