/*
 * Suggests the names of a command's subcommands, captured once at construction; children added
 * afterwards are left out.
 */
package ga.uniquecoding.uniquecore.command.tabcompletion;

import ga.uniquecoding.uniquecore.command.CustomCommand;

import java.util.stream.Collectors;

class SubcommandArgument extends StaticArgument {

    SubcommandArgument(CustomCommand command) {
        super(command.getSubcommands().stream()
                .map(CustomCommand::getName)
                .collect(Collectors.toList()));
    }
}
