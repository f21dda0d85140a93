/*
 * Runs the stub server twice as a child process, feeding it scripted console lines, then checks
 * the printed transcript and the YAML left under plugins. The first run opens backpacks and puts
 * items, and at end of input the harness sends a quit event for each player still online. The
 * second run only rejoins and opens, so its transcript shows what was read back. The second run
 * must follow the first, and all tests share both transcripts and the working directory.
 */
package com.jalsatix.Backpack;

import static org.junit.jupiter.api.Assertions.*;

import com.jalsatix.Backpack.Events.CustomInventory;
import java.io.*;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

class BackpackTest {
	static final String JOIN = "join Sam backpack-1 backpack-small\nSam /backpack open\njoin Meg backpack-1 backpack-medium\nMeg /backpack open\njoin Bob backpack-1 op\nBob /backpack open\n";
	static String first, restart;

	@BeforeAll
	static void runServer() throws Exception {
		first = run(JOIN + "Sam /backpack\nSam put 2 DIAMOND 3\nMeg put 4 APPLE 5\nBob put 50 STONE 64\njoin Ben backpack-1 backpack-big\nBen /backpack open\njoin Dan\nDan /backpack open\njoin Cid creative backpack-1\nCid /backpack open\n/backpack open");
		restart = run(JOIN);
	}

	static String run(String lines) throws Exception {
		Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit").start();
		// Closing stdin ends the server's input loop, so the quit events fire and the process
		// exits; otherwise readAllBytes would never return.
		try (Writer in = server.outputWriter()) { in.write(lines); }
		return new String(server.getInputStream().readAllBytes());
	}

	/**
	 * Uses the stub's name-based id, so the path is the same in both runs and in this test.
	 */
	static File file(String name) { return new File("plugins/Backpack/Users", new Player(name, List.of()).getUniqueId() + ".yml"); }

	@Test
	void startWritesConfig() { assertTrue(new File("plugins/Backpack/config.yml").exists()); }

	@Test
	void backpackAloneTellsToOpen() { assertTrue(first.contains("[Sam] \u00a7cDo /backpack open")); }

	@Test
	void opensSizedByPermission() {
		for (String size : List.of("opened Backpack, 9 ", "opened Backpack, 18 ", "Bob] opened Backpack, 54 ", "Ben] opened Backpack, 54 slots:\n")) assertTrue(first.contains(size));
	}

	@Test
	void refuses() { assertTrue(first.endsWith("[Dan] \u00a7cYou don't have permissions\n[Cid] \u00a7cOnly in Survival\n")); }

	@Test
	void quitSavesBackpack() { assertEquals("64 STONE", YamlConfiguration.loadConfiguration(file("Bob")).getList("inventory.Big.content").get(50).toString()); }

	@Test
	void joinLoadsBackpack() {
		assertEquals("[Sam] opened Backpack, 9 slots: 2=3 DIAMOND\n[Meg] opened Backpack, 18 slots: 4=5 APPLE\n[Bob] opened Backpack, 54 slots: 50=64 STONE\n", restart);
	}

	@Test
	void newBackpackTitledFromPlayersFile() throws Exception {
		Files.writeString(file("Tim").toPath(), "inventory:\n  title: Tim's pack\n");
		CustomInventory custom = new CustomInventory();
		custom.newBackpack(new Player("Tim", List.of()), 27);
		assertEquals("Tim's pack, 27 slots:", custom.inv.toString());
	}
}
