// Stand-in for the Bukkit server API, which no registry here serves: only what UniqueCore, its example and tests use.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
