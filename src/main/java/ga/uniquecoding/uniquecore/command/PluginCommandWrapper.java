/*
 * Adapts a Bukkit PluginCommand into a root CustomCommand, taking its name (lower-cased by the
 * parent) and reading its usage on each call. The second constructor also installs a tab completer
 * on the wrapped command.
 */
package ga.uniquecoding.uniquecore.command;

import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;

public abstract class PluginCommandWrapper extends AbstractCustomCommand {
    private final PluginCommand wrapped;

    public PluginCommandWrapper(PluginCommand wrapped) {
        super(wrapped.getName());
        this.wrapped = wrapped;
    }

    public PluginCommandWrapper(PluginCommand command, TabCompleter tabCompleter) {
        this(command);
        wrapped.setTabCompleter(tabCompleter);
    }

    @Override
    public String getUsage() {
        return wrapped.getUsage();
    }
}
