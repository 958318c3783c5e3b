/*
 * Declares the /uc command with give and heal subcommands, registers it with CommandManager and
 * gives it a tab completer that works by argument position. It then feeds lines from standard
 * input to that command, as a server would. Each Sender prints what it receives as "name:
 * message". Registration and the online-player list are set up before the read loop, because
 * execute and tabComplete on uc depend on both.
 */
package ga.uniquecoding.uniquecore.example;

import ga.uniquecoding.uniquecore.command.CommandManager;
import ga.uniquecoding.uniquecore.command.CustomCommand;
import ga.uniquecoding.uniquecore.command.PluginCommandWrapper;
import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.command.tabcompletion.Argument;
import ga.uniquecoding.uniquecore.command.tabcompletion.ArgumentTabCompleter;
import ga.uniquecoding.uniquecore.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/**
 * A plug-in's command /uc, then the server's part on the stand-in: reads "<sender> <command line>"
 * or "tab <sender> <command line>" from standard input and prints what each sender receives.
 */
public class UniqueCoreExample {

    /**
     * Passes uc to the wrapper and adds Give and Heal as children, so "uc give alice 16" reaches
     * Give with only {"alice", "16"}.
     */
    static class UcCommand extends PluginCommandWrapper {
        UcCommand(PluginCommand command) {
            super(command);
            addSubCommands(new Give(), new Heal());
        }
    }

    static class Give implements CustomCommand {
        @Override
        public void execute(CommandSender sender, String[] args) throws CommandExecutionException {
            // args holds only the words after "give", so "uc give alice" gives length 1. The tests
            // expect the executor to answer with "Invalid usage. " plus this reason, then a
            // newline and getUsage().
            if (args.length < 2) {
                throw new InvalidUsageException("Give needs a player and an amount.");
            }
            try {
                // "alice 16" sends "&aGave &e16&a to &ealice" after colour coding. args[0] is not
                // checked against the online players.
                sender.sendMessage(Utils.colorCode("&aGave &e" + Integer.parseInt(args[1]) + "&a to &e" + args[0]));
            } catch (NumberFormatException e) {
                // With "alice ten", the sender gets "ten is not a number", shown in red as the
                // tests expect for reasoned failures.
                throw new CommandExecutionException(args[1] + " is not a number");
            }
        }

        @Override
        public String getPermission() {
            // Of the senders in main, alice has this permission and bob does not; the console's
            // null set passes every check.
            return "uniquecore.give";
        }

        @Override
        public String getName() {
            return "give";
        }

        @Override
        public String getUsage() {
            return "/uc give <player> <amount>";
        }
    }

    static class Heal implements CustomCommand {
        @Override
        public void execute(CommandSender sender, String[] args) {
            sender.sendMessage(Utils.colorCode("&aYou were healed"));
        }

        @Override
        public boolean isPlayerOnly() {
            // The console is not a Player, so it gets "This can only be run by a player" instead
            // of running heal.
            return true;
        }

        @Override
        public String getName() {
            return "heal";
        }

        @Override
        public String getUsage() {
            return "/uc heal";
        }
    }

    static class Sender implements CommandSender {
        final String name;
        final Set<String> permissions;

        Sender(String name, Set<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(name + ": " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            // A null set means the sender holds every permission; main gives the console null for
            // that reason.
            return permissions == null || permissions.contains(permission);
        }
    }

    /**
     * Being a Player lets it pass player-only checks and be listed by Bukkit.setOnlinePlayers for
     * player completion.
     */
    static class OnlinePlayer extends Sender implements Player {
        OnlinePlayer(String name, Set<String> permissions) {
            super(name, permissions);
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public static void main(String[] args) throws Exception {
        // The plug-in's part.
        PluginCommand uc = new PluginCommand("uc", "/uc <give|heal>");
        UcCommand command = new UcCommand(uc);
        // Runs before the loop because uc.execute forwards to the executor held by uc, and nothing
        // else here sets one.
        CommandManager.getInstance().register(uc, command);
        // Position 1 completes child names, position 2 the current online players, position 3 one
        // of the amounts. For example, "tab alice uc give " completes to [alice, bob].
        uc.setTabCompleter(ArgumentTabCompleter.ofArgs(Argument.subcommandsOf(command), Argument.ONLINE_PLAYER,
                Argument.options("1", "16", "64")));

        // The server's part; the console holds every permission.
        OnlinePlayer alice = new OnlinePlayer("alice", Set.of("uniquecore.give"));
        OnlinePlayer bob = new OnlinePlayer("bob", Set.of());
        // The player argument reads this list when it completes, so it must be filled before the
        // loop starts.
        Bukkit.setOnlinePlayers(List.of(alice, bob));
        Map<String, Sender> senders = Map.of("alice", alice, "bob", bob, "console", new Sender("console", null));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            boolean tab = line.startsWith("tab ");
            // The limit of -1 keeps a trailing empty word, so "uc give " ends in "", which asks
            // for completion of the next argument. A plain split would drop it.
            String[] words = (tab ? line.substring(4) : line).split(" ", -1);
            Sender sender = senders.get(words[0]);
            // The match against "uc" is exact and case-sensitive. Anything after the sender and
            // command name goes on as arguments.
            if (sender == null || words.length < 2 || !words[1].equals(uc.getName())) {
                System.out.println("Unknown sender or command: " + line);
            } else if (tab) {
                System.out.println(uc.tabComplete(sender, words[1], Arrays.copyOfRange(words, 2, words.length)));
            } else {
                uc.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
