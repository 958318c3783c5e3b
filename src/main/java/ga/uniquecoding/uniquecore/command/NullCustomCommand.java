/*
 * Sentinel command whose name and usage are null; everything else comes from CustomCommand's
 * defaults.
 */
package ga.uniquecoding.uniquecore.command;

public class NullCustomCommand implements CustomCommand {

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getUsage() {
        return null;
    }
}
