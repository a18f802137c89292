/*
 * End-to-end JUnit tests for Hangman.main that swap System.in and System.out so that typed lines
 * go in and printed text can be compared exactly. The play helper writes a temporary dictionary,
 * puts its path in place of DICT in the arguments and returns everything printed. The tests cover
 * argument errors, a won and a lost round, and easy mode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HangmanTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Runs Hangman.main on a dictionary of four words with the typed lines as input; returns what it printed.
	private String play(String typed, String... args) throws Exception {
		File dictionary = folder.newFile();
		// Four words are split across lines, so indexes 0 to 3 are APPLE, BANANA, CHERRY and
		// PLANET, and index 4 is out of range.
		Files.writeString(dictionary.toPath(), "apple banana\ncherry\nplanet\n");
		for (int i = 0; i < args.length; i++) {
			// Rewrites the caller's varargs array in place.
			args[i] = args[i].replace("DICT", dictionary.getPath());
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Hangman.main(args);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static int count(String text, String part) {
		// Pattern.quote matches "." literally, and limit -1 keeps a trailing empty piece, so
		// "a.b." split on "." gives three pieces, which is two matches.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void argumentErrors() throws Exception {
		String usage = "Arguments should be <dictionary filename> <index> <optional: --easy>\n";
		assertEquals(usage, play("", "DICT"));
		assertEquals(usage, play("", "DICT", "0", "--hard"));
		assertEquals("The file nowhere.txt does not exist.\n", play("", "nowhere.txt", "0"));
		assertEquals("The index should be a positive number.\n", play("", "DICT", "x"));
		assertEquals("Index is greater than the dictionary length.\n", play("", "DICT", "4"));
	}

	@Test
	public void wonRound() throws Exception {
		// The blank line, "ab" and "1" are each rejected while the prompt stays at guess 1, which
		// makes four prompts reading "Guess 1/12". A repeated "b" does not use up guess 2.
		String out = play("\nab\n1\nb\nb\nx\na\nn\n", "DICT", "1");
		assertEquals(2, count(out, "You are only allowed to guess one letter at a time."));
		assertTrue(out.contains("Guess 1/12: You are only allowed to guess alphabets from A to Z."));
		assertEquals(4, count(out, "Guess 1/12: "));
		assertTrue(out.contains("Guess 1/12: Great guess!\nB_____\nWRONG: \n"));
		assertTrue(out.contains("Guess 2/12: Already guessed that letter.\n"));
		assertTrue(out.contains("Guess 2/12: WRONG!\nB_____\nWRONG: X\n"));
		assertTrue(out.contains("Guess 3/12: Great guess!\nBA_A_A\n"));
		assertTrue(out.endsWith("Guess 4/12: Great guess!\nCongratulations, you won!\nSolution: BANANA\n"));
	}

	@Test
	public void lostRound() throws Exception {
		// None of these twelve letters occurs in APPLE.
		String out = play("b\nc\nd\nf\ng\nh\ni\nj\nk\nm\nn\no\n", "DICT", "0");
		assertTrue(out.contains("Guess 12/12: WRONG!\nAww, you lost\nSolution: APPLE\n"));
		assertFalse(out.contains("Guess 13/12"));
		// A word completed with the twelfth guess is won, not lost.
		out = play("b\nc\nd\nf\ng\nh\ni\nj\na\np\nl\ne\n", "DICT", "0");
		assertTrue(out.endsWith("Guess 12/12: Great guess!\nCongratulations, you won!\nSolution: APPLE\n"));
	}

	@Test
	public void easyMode() throws Exception {
		String out = play("r\np\na\n", "DICT", "3", "--easy");
		// Easy mode prints a partly revealed board before the first prompt.
		assertTrue(out.startsWith("_L_NET\nWRONG: RS\nGuess 1/12: Already guessed that letter.\n"));
		assertTrue(out.endsWith("Guess 2/12: Great guess!\nCongratulations, you won!\nSolution: PLANET\n"));
	}
}
