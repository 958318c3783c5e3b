// Stand-in for the Bukkit server API, which no registry here serves: only what UniqueCore, its example and tests use.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static Collection<? extends Player> onlinePlayers = List.of();

    private Bukkit() {
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * The server's part: who is online from now on.
     */
    public static void setOnlinePlayers(Collection<? extends Player> players) {
        onlinePlayers = players;
    }
}
