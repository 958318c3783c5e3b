/*
 * Argument whose suggestions are a fixed list, returned the same for every sender.
 */
package ga.uniquecoding.uniquecore.command.tabcompletion;

import java.util.List;

import org.bukkit.command.CommandSender;

public class StaticArgument implements Argument {

    private final List<String> options;

    StaticArgument(String... options) {
        // List.of makes an immutable copy and rejects null elements.
        this.options = List.of(options);
    }

    StaticArgument(List<String> options) {
        // The list is kept as passed, not copied.
        this.options = options;
    }

    @Override
    public List<String> getOptions(CommandSender sender) {
        return options;
    }
}
