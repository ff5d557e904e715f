/*
 * Runs the plugin end to end through the stub server and compares everything printed to standard
 * output with the expected text. The constructor points System.out at a buffer. run() clears that
 * buffer, feeds the given lines as standard input, and starts a server whose plugins folder sits
 * in the test's temporary folder.
 */
package com.galdaro.simplyMessages;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * JUnit builds a new instance for each test, so each test gets its own buffer.
	 */
	public MainTest() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	private String run(String lines) throws Exception {
		out.reset();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		Bukkit.main(new String[] {folder.getRoot().getPath()});
		return out.toString("UTF-8");
	}

	@Test
	public void eventsFollowTheConfigThatStartAndStopKeep() throws Exception {
		String events = "join Al\njoin Al\nquit Al\ndeath Al\n";
		// Al's first join has no earlier event, so it gets the welcome, and the second join counts
		// as played before.
		assertEquals("§6Welcome, §aAl§6!\n§eAl joined.\n§eAl left.\nAl died\n", run(events));
		Path config = folder.getRoot().toPath().resolve("plugins/SimplyMessages/config.yml");
		Files.writeString(config, "{}");
		// An empty config map clears every message, and the file still reads {} after the run, so
		// enabling and stopping leave an existing config untouched.
		assertEquals("", run(events + "stop\n"));
		assertEquals("{}", Files.readString(config));
	}
	@Test
	public void consoleCommandsReply() throws Exception {
		String reply = run("simplymessage \nsimplymessage view firstjoin\nsimplymessage view\nsimplymessage view x\nsimplymessage x\n");
		// The first 36 characters are the banner line, and the help lines between it and the first
		// preview are skipped.
		assertEquals("§6========|Simply Messages|========\n§6Preview of first join message:\n§6Welcome, §aCONSOLE§6!\n§c[SM] You need to supply an extra argument for: view .\n"
				+ "§cInvalid argument.\n§cUnknown parameter.\n", reply.substring(0, 36) + reply.substring(reply.indexOf("§6Preview")));
	}
	@Test
	public void adminsAloneReloadTheConfig() throws Exception {
		Main main = new Main();
		main.dataFolder = folder.getRoot();
		main.onEnable();
		main.getConfig();
		Files.writeString(new File(main.dataFolder, "config.yml").toPath(), "QuitMessage: x");
		Command command = new Command("simplymessage");
		CommandSender console = () -> "CONSOLE";
		// Al lacks the permission, so his reload prints nothing and the cached config still gives
		// the default text; only the console's reload picks up QuitMessage: x.
		for(CommandSender sender : new CommandSender[] {new Player("Al", true), console}) {
			main.onCommand(sender, command, "", new String[] {"reload"});
			main.onCommand(console, command, "", new String[] {"view", "leave"});
		}
		assertEquals("§6Preview of leave message:\n§eCONSOLE left.\n§6|Simply Messages|\n§7Configuration reloaded.\n"
				+ "§6Preview of leave message:\nx\n", out.toString("UTF-8"));
	}
}
