import java.io.File;
import java.util.Scanner;

public class Hangman {
	public static void main(String[] args) throws Exception {
		
		// Accept exactly two arguments, or three when the third is "--easy".
		if (args.length != 2 && !(args.length == 3 && args[2].equals("--easy"))) {
			System.out.println("Arguments should be <dictionary filename> <index> <optional: --easy>");
			return;
		}
		
		File file = new File(args[0]); // use the first argument open a File
		if (!file.exists()) {
			System.out.println("The file " + args[0] + " does not exist.");
			return;
		}
		int index = 0;
		try {
			index = Integer.parseInt(args[1]);// use the second argument as an index
		} catch (Exception e) { // if the second argument is not an integer 
			System.out.println("The index should be a positive number.");
			return;
		}
	
		Scanner inFile = new Scanner(file);
		String wordToGuess = "";
		
		// get the word from the File
		do {
			if (inFile.hasNext()){
				wordToGuess = inFile.next().toUpperCase();
			} else {
				System.out.println("Index is greater than the dictionary length.");
				inFile.close();
				return;
			}	
		} while (--index >= 0);
		inFile.close();
		
		
		char[] guess = new char[wordToGuess.length()]; // create an array same size to the word to guess
		for (int i = 0; i < guess.length; i++) { // initialize the array with underscores
			guess[i] = '_';
		}
		String wrongLetters = ""; // initialize the string which stores the wrongly guessed letters
		
		// The argument check guarantees the third argument is "--easy" here.
		if (args.length == 3) { // when easy difficulty
			String freeLetters = "RSTLNE"; // Easy Setting
			for (int i = 0; i < freeLetters.length(); i++) {
				char freeLetter = freeLetters.charAt(i);
				boolean letterFound = false;
				for (int j = 0; j < wordToGuess.length(); j++) {
					if (wordToGuess.charAt(j) == freeLetter) {
						guess[j] = freeLetter;
						letterFound = true;
					}
				}
				if (!letterFound) {
					// Free letters missing from the word are listed as wrong but cost no tries.
					wrongLetters += freeLetter;
				}
			}
		}
		
		Scanner in = new Scanner(System.in);
		int allowableTries = 12;
		int tries = 1;
		while (tries <= allowableTries) {
			for (int i = 0; i < guess.length; i++) {
				System.out.print(guess[i]);
			}
			System.out.println();
			System.out.println("WRONG: " + wrongLetters);
			System.out.print("Guess " + tries + "/" + allowableTries + ": ");
			String guessInput = in.nextLine().toUpperCase(); // the input word from the terminal
			if (guessInput.length() != 1) {
				System.out.println("You are only allowed to guess one letter at a time.");
			} else if (guessInput.charAt(0) < 'A' || guessInput.charAt(0) > 'Z') {
				System.out.println("You are only allowed to guess alphabets from A to Z.");
			} else if (wrongLetters.contains(guessInput) || new String(guess).contains(guessInput)) {
				System.out.println("Already guessed that letter.");
			} else {
				char guessLetter = guessInput.charAt(0);
				
				boolean isWrongGuess = true; // indicate if the guess is wrong

				for (int i = 0; i < wordToGuess.length(); i++) {
					if (wordToGuess.charAt(i) == guessLetter) {
						guess[i] = guessLetter;
						isWrongGuess = false;
					}
				}
				if (isWrongGuess) {
					wrongLetters += guessLetter;
					System.out.println("WRONG!");
				} else {
					System.out.println("Great guess!");
				}
				
				boolean isGuessed = true; // indicate if the word has been guessed
				for (int i = 0; i < guess.length; i++) {
					if (guess[i] == '_') {
						isGuessed = false;
						break;
					}
				}
				if (isGuessed) {
					System.out.println("Congratulations, you won!");
					break;
				}

				// Only a valid, new letter reaches this point, so rejected input never uses up a
				// try. Correct guesses count as tries too.
				tries++;
			}
		}
		// A win breaks out before tries++, so tries exceeds allowableTries only when all 12
		// guesses are used.
		if (tries > allowableTries) {
			System.out.println("Aww, you lost");
		}
		System.out.println("Solution: " + wordToGuess);
	}

}
