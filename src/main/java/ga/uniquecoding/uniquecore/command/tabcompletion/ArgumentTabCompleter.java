/*
 * Tab completer that chooses suggestions by argument position: while the n-th argument is being
 * typed, the n-th configured Argument supplies the list.
 */
package ga.uniquecoding.uniquecore.command.tabcompletion;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArgumentTabCompleter implements TabCompleter {

    private final Argument[] args;

    private ArgumentTabCompleter(Argument... args) {
        this.args = args;
    }

    public static ArgumentTabCompleter ofArgs(Argument... args) {
        return new ArgumentTabCompleter(args);
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command,
                                      @NotNull String alias, @NotNull String[] args) {

        // Bukkit passes the word being typed as the last element, so args.length is the position;
        // "cmd foo " gives ["foo", ""], length 2, which uses this.args[1]. Positions past the
        // configured arguments fall through to an empty list.
        for (int i = 1; i <= this.args.length; i++) {
            if (args.length == i) {
                return this.args[i - 1].getOptions(sender);
            }
        }
        return Collections.emptyList();
    }
}
