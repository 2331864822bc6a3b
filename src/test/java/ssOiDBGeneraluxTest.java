/*
 * Tests ssOiDBGeneralux's exclusive-lock check. Run with a path, the class acts as a child JVM
 * that locks that file. Run without one, it captures main's output, then starts such a child and
 * checks that the file reads as locked while the child holds it and as unlocked afterwards.
 */
import java.io.*;

public class ssOiDBGeneraluxTest {
	static int passed, failed;

	static void check(String name, boolean ok) {
		if (ok)
			passed++;
		else {
			failed++;
			System.out.println("FAILED: " + name);
		}
	}

	public static void main(String args[]) throws Exception {
		if (args.length > 0) {
			// child: hold an exclusive lock on the file until standard input closes
			new RandomAccessFile(args[0], "rw").getChannel().lock();
			System.out.println("locked");
			// Blocks until the parent closes this process's input, which keeps the lock held until
			// then.
			System.in.read();
			return;
		}
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		ssOiDBGeneralux.main(args);
		System.setOut(stdout);
		check("main reports its absent lock file as locked", out.toString().startsWith("The file is locked"));

		File file = File.createTempFile("lkORADB", null);
		file.deleteOnExit();
		new FileOutputStream(file).write(1);
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "ssOiDBGeneraluxTest", file.getPath()).start();
		// Waits for the child's line so that the lock is already held before the check runs.
		new BufferedReader(new InputStreamReader(child.getInputStream())).readLine();
		ssOiDBGeneralux checker = new ssOiDBGeneralux();
		check("a file another process locks is locked", checker.isFileExclLocked(file.getPath()));
		child.getOutputStream().close();
		child.waitFor();
		check("the file is not locked once that process ends and keeps its data",
				!checker.isFileExclLocked(file.getPath()) && file.length() == 1);
		System.out.println(passed + " passed, " + failed + " failed");
		// The exit status is nonzero if any check failed.
		System.exit(failed == 0 ? 0 : 1);
	}
}
