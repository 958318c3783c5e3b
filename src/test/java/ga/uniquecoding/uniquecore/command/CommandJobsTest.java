/*
 * Checks each library behaviour by registering a fresh Root around Node children on one shared
 * PluginCommand, typing a line through it and inspecting the result. Console records messages in a
 * list instead of printing them, and User adds a Player identity so player-only checks pass. Node
 * records the arguments it ran with and throws whatever failure a test assigns. CommandManager is
 * reached through getInstance, so each call to type re-registers uc with the children of that
 * test.
 */
package ga.uniquecoding.uniquecore.command;

import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.command.tabcompletion.Argument;
import ga.uniquecoding.uniquecore.command.tabcompletion.ArgumentTabCompleter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each job of the library, run as a plug-in registers a command and a server sends what is typed.
 */
class CommandJobsTest {

    /**
     * Permissions are fixed at construction, and every message is appended to received, which
     * grows across calls.
     */
    static class Console implements CommandSender {
        final List<String> received = new ArrayList<>();
        final Set<String> permissions;

        Console(String... permissions) {
            this.permissions = Set.of(permissions);
        }

        @Override
        public void sendMessage(String message) {
            received.add(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }
    }

    static class User extends Console implements Player {
        final String name;

        User(String name, String... permissions) {
            super(permissions);
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * ran stays null until execute runs, which lets tests prove a command was blocked.
     */
    static class Node extends AbstractCustomCommand {
        String[] ran;
        Exception failure;

        Node(String name, CustomCommand... children) {
            super(name);
            addSubCommands(children);
        }

        @Override
        public void execute(CommandSender sender, String[] args) throws CommandExecutionException {
            ran = args;
            // A checked CommandExecutionException is rethrown as is. Any other non-null failure
            // must be a RuntimeException, or the cast fails.
            if (failure instanceof CommandExecutionException e) {
                throw e;
            }
            if (failure != null) {
                throw (RuntimeException) failure;
            }
        }

        @Override
        public String getUsage() {
            // Gives "/give" for a Node named give, which the invalid-usage test expects to see
            // after the reason.
            return "/" + getName();
        }
    }

    static class Root extends PluginCommandWrapper {
        Root(PluginCommand command, CustomCommand... children) {
            super(command);
            addSubCommands(children);
        }
    }

    private final PluginCommand uc = new PluginCommand("UC", "/uc <sub>");
    private final Console console = new Console();

    /**
     * Splits on single spaces without a limit, so trailing empty words are dropped. The returned
     * list holds earlier messages too, which the failure test reads by index.
     */
    private List<String> type(Console sender, String line, CustomCommand... children) {
        CommandManager.getInstance().register(uc, new Root(uc, children));
        uc.execute(sender, "uc", line.split(" "));
        return sender.received;
    }

    // 1. Command trees

    @Test
    void reachesDeepestChildCaseInsensitivelyElseRunsWithFullArguments() {
        Node leaf = new Node("Leaf");
        Node mid = new Node("mid", leaf);
        // "MID" matches "mid" and "leaf" matches "Leaf" regardless of case, and leaf runs with
        // {"a", "b"}.
        type(console, "MID leaf a b", mid);
        assertArrayEquals(new String[]{"a", "b"}, leaf.ran);
        // "other" names no child, so mid itself runs and keeps "other" among its arguments.
        type(console, "mid other b", mid);
        assertArrayEquals(new String[]{"other", "b"}, mid.ran);
    }

    @Test
    void unregisteredCommandIsAssertionError() {
        // The empty map means uc has no entry, and the test expects an AssertionError rather than
        // a message.
        CustomCommandExecutor executor = new CustomCommandExecutor(new HashMap<>());
        assertThrows(AssertionError.class, () -> executor.onCommand(console, uc, "uc", new String[0]));
    }

    // 2. Player-only commands

    @Test
    void onlyPlayersRunAPlayerOnlyChild() {
        Node heal = new Node("heal");
        heal.isPlayerOnly = true;
        assertEquals(List.of("This can only be run by a player"), type(console, "heal", heal));
        // A null ran shows the console was stopped before execute ran.
        assertNull(heal.ran);
        type(new User("alice"), "heal", heal);
        assertNotNull(heal.ran);
    }

    // 3. Permissions

    @Test
    void senderWithoutPermissionGetsPermissionMessage() {
        Node give = new Node("give");
        give.requiredPermission = "uc.give";
        // bob holds no permissions, so his only message is the command's permission message.
        assertEquals(List.of(give.getPermissionMessage()), type(new User("bob"), "give", give));
        assertNull(give.ran);
        type(new User("alice", "uc.give"), "give", give);
        assertNotNull(give.ran);
    }

    // 4. Error reporting

    @Test
    void invalidUsageGivesReasonAndUsageOfThrowingCommand() {
        Node give = new Node("give");
        give.failure = new InvalidUsageException("No amount.");
        // The usage comes from the Node that threw, "/give", not from the root's "/uc <sub>".
        assertEquals(List.of("Invalid usage. No amount.\n/give"), type(console, "give", give));
    }

    @Test
    void executionFailureIsRedWithItsReasonOrTheFallback() {
        Node give = new Node("give");
        give.failure = new CommandExecutionException();
        type(console, "give", give);
        give.failure = new CommandExecutionException("Not a number");
        type(console, "give", give);
        // For the fallback only the ending is checked, while the reasoned message must match
        // exactly.
        assertTrue(console.received.get(0).endsWith("\u00a7cCommand failed. Reason unspecified"));
        assertEquals("\u00a7cNot a number", console.received.get(1));
    }

    @Test
    void otherExceptionIsAnUnexpectedError() {
        Node give = new Node("give");
        give.failure = new IllegalStateException();
        // The reply carries no detail from the exception itself.
        assertEquals(List.of("\u00a7cAn unexpected error occurred"), type(console, "give", give));
    }

    // 5. Tab completion

    @Test
    void completesEachArgumentByPosition() {
        PluginCommand tp = new PluginCommand("tp", "/tp");
        // Nothing calls setTabCompleter on tp, so the test relies on this constructor to install
        // the completer.
        new PluginCommandWrapper(tp, ArgumentTabCompleter.ofArgs(Argument.options("here", "there"),
                Argument.subcommandsOf(new Node("mid", new Node("leaf"))), Argument.ONLINE_PLAYER, Argument.ANY_STRING)) {};
        Bukkit.setOnlinePlayers(List.of(new User("alice")));
        assertEquals(List.of("here", "there"), tp.tabComplete(console, "tp", new String[]{""}));
        // The second position offers children of mid, so it returns only "leaf".
        assertEquals(List.of("leaf"), tp.tabComplete(console, "tp", new String[]{"here", ""}));
        assertEquals(List.of("alice"), tp.tabComplete(console, "tp", new String[]{"here", "leaf", ""}));
        Bukkit.setOnlinePlayers(List.of(new User("bob")));
        // Changing the online list changes the result, which shows players are read at completion
        // time.
        assertEquals(List.of("bob"), tp.tabComplete(console, "tp", new String[]{"here", "leaf", ""}));
        assertEquals(List.of(), tp.tabComplete(console, "tp", new String[]{"here", "leaf", "bob", ""}));
        // Position 4 uses ANY_STRING, and positions past the declared ones complete to nothing.
        assertEquals(List.of(), tp.tabComplete(console, "tp", new String[]{"here", "leaf", "bob", "x", ""}));
    }

    // 6. Colour codes

    @Test
    void colourCodesBecomeTheServersCodes() {
        // The override returns an '&' code, and the sender has no permissions, so this message is
        // the one sent.
        Node give = new Node("give") {
            @Override
            public String getPermissionMessage() {
                return "&cNo permission";
            }
        };
        give.requiredPermission = "uc.give";
        // The expected text shows '&c' turned into the server's colour code before sending.
        assertEquals(List.of("\u00a7cNo permission"), type(console, "give", give));
    }
}
