// Stand-in for the Bukkit server API, which no registry here serves: only what UniqueCore, its example and tests use.
package org.bukkit.command;

/**
 * A command typed on the server; equality is identity, so it can key a map.
 */
public abstract class Command {

    private final String name;
    private final String usage;

    protected Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
