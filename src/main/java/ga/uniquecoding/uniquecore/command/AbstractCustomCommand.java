/*
 * Base for commands that keep a lower-cased name and a map of children keyed by lower-cased name,
 * so child lookups ignore case. Subclasses add children through addSubCommands and set the
 * permission and player-only fields. An unknown name resolves to NULL_COMMAND instead of null, and
 * getSubcommands hands out a read-only live view of the children.
 */
package ga.uniquecoding.uniquecore.command;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCustomCommand implements CustomCommand {

    private final Map<String, CustomCommand> children = new HashMap<>();
    protected String requiredPermission;
    protected boolean isPlayerOnly;
    /**
     * The view wraps the map's values rather than copying them, so children added later appear
     * through it.
     */
    private final Collection<CustomCommand> subcommandView = Collections.unmodifiableCollection(children.values());
    private final String name;

    AbstractCustomCommand(String name) {
        this.name = name.toLowerCase();
    }

    protected final void addSubCommands(CustomCommand... children) {
        for (CustomCommand child : children) {
            // A child whose lower-cased name is already present replaces the earlier one.
            this.children.put(child.getName().toLowerCase(), child);
        }
    }

    @Override
    public CustomCommand getSubcommand(String name) {
        return children.getOrDefault(name.toLowerCase(), NULL_COMMAND);
    }

    @Override
    public Collection<CustomCommand> getSubcommands() {
        return subcommandView;
    }

    @Override
    public final boolean isPlayerOnly() {
        return isPlayerOnly;
    }

    @Override
    public final String getPermission() {
        return requiredPermission;
    }

    @Override
    public final String getName() {
        return name;
    }
}
