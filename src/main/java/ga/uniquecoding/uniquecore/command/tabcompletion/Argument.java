/*
 * Describes one argument position for tab completion by the suggestions it gives a sender.
 * ANY_STRING suggests nothing, ONLINE_PLAYER lists online players' names at the moment of asking,
 * and the factories build fixed option lists or a list of a command's subcommand names.
 */
package ga.uniquecoding.uniquecore.command.tabcompletion;

import ga.uniquecoding.uniquecore.command.CustomCommand;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;

public interface Argument {
    Argument ANY_STRING = new Argument() {};

    Argument ONLINE_PLAYER = new Argument() {
        @Override
        public List<String> getOptions(CommandSender sender) {
            return Bukkit.getOnlinePlayers().stream()
                    .map(HumanEntity::getName)
                    .collect(Collectors.toList());
        }
    };

    static Argument options(List<String> options) {
        return new StaticArgument(options);
    }

    static Argument options(String... options) {
        return new StaticArgument(options);
    }

    static Argument subcommandsOf(CustomCommand command) {
        // Names are taken when this is called, not when suggestions are requested.
        return new SubcommandArgument(command);
    }

    default List<String> getOptions(CommandSender sender) {
        return Collections.emptyList();
    }
}
