/*
 * Holds one process-wide registry that maps each Bukkit command to its CustomCommand wrapper.
 * Every registered command gets the same executor, which reads this same map, so commands
 * registered later are still dispatched.
 */
package ga.uniquecoding.uniquecore.command;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;

public final class CommandManager
{
    private static final CommandManager instance = new CommandManager();
    private final Map<Command, CustomCommand> commands;
    private final CommandExecutor executor;

    private CommandManager()
    {
        this.commands = new HashMap<>();
        this.executor= new CustomCommandExecutor(commands);
    }

    public static CommandManager getInstance()
    {
        return instance;
    }

    public void register(PluginCommand base, CustomCommand wrapper)
    {
        // Map entry and executor are set together; the executor fails on a command it has no entry
        // for.
        commands.put(base, wrapper);
        base.setExecutor(executor);
    }
}
