/*
 * Specifies Converter's conversions through JUnit 5 assertions. The areas covered are numbers and
 * dates to text; objects, arrays and collections to strings; parsing of whole numbers, booleans
 * and single characters; array joining; key-value text in both directions; separated and bracketed
 * lists; padding, case changes and truncation; Roman numerals; and framing. Each test builds its
 * inputs locally and calls only static methods, so the tests do not depend on one another. The
 * assertions fix each overload's failure contract: some return sentinels such as NOINT, the
 * 0-suffixed variants return zero, and others throw. One test checks that toKeyValueString output
 * reads back through toStringMap.
 */
package de.cyridex.commons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.cyridex.commons.error.CyridexError;
import de.cyridex.commons.error.CyridexException;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConverterTest {

	@Test
	void roundsNumbersToText() {
		// Without a precision, a double is rounded to two decimals with a dot. With a German
		// locale the separator is a comma and there is no grouping. Ties round upward, so 2.5
		// gives 3 and -2.5 gives -2.
		assertEquals("1234.57", Converter.toString(1234.567));
		assertEquals("3.10", Converter.toString(3.1, 2));
		assertEquals("12345,7", Converter.toString(12345.678, 1, Locale.GERMAN));
		assertEquals("3", Converter.toString(2.5, 0));
		assertEquals("-2", Converter.toString(-2.5, 0));
	}

	@Test
	void formatsDatesOnTheTwentyFourHourClock() {
		// Calendar months are zero-based constants. The expected text is day.month.year with
		// two-digit day and month and a 24-hour clock, so hour 15 stays 15. Calendar and Date give
		// identical text, and null gives empty text.
		Calendar cal = new GregorianCalendar(2024, Calendar.JANUARY, 2, 15, 4, 5);
		assertEquals("02.01.2024 15:04:05", Converter.toString(cal));
		assertEquals("02.01.2024 15:04:05", Converter.toString(cal.getTime()));
		assertEquals("", Converter.toString((java.util.Date) null));
		assertEquals("", Converter.toString((Calendar) null));
	}

	@Test
	void objectsToText() {
		assertEquals("a", Converter.toString((Object) "a"));
		assertEquals("", Converter.toString((Object) null));
		// A one-element array prints just its element. Longer arrays are bracketed and
		// comma-separated with null as empty text, and an empty array gives empty text.
		// Collections follow the same rules, nested arrays get their own brackets, and a map entry
		// prints as key=value.
		assertEquals("a", Converter.toString(new Object[] {"a"}));
		assertEquals("[a,]", Converter.toString(new Object[] {"a", null}));
		assertEquals("", Converter.toString(new Object[0]));
		assertEquals("1", Converter.toString(Collections.singletonList(1)));
		assertEquals("[1,[x,y]]", Converter.toString((Object) Arrays.asList(1, new Object[] {"x", "y"})));
		assertEquals("k=v", Converter.toString((Object) Collections.singletonMap("k", "v")));
		Calendar cal = new GregorianCalendar(2024, Calendar.JANUARY, 2, 15, 4, 5);
		assertEquals("02.01.2024 15:04:05", Converter.toString((Object) cal));
		assertEquals("02.01.2024 15:04:05", Converter.toString((Object) cal.getTime()));
		// An object whose toString throws prints as empty text; the exception does not reach the
		// caller.
		Object failing = new Object() {
			@Override
			public String toString() {
				throw new IllegalStateException();
			}
		};
		assertEquals("", Converter.toString(failing));
	}

	@Test
	void booleansToTextOrNumber() {
		// toStringNumber maps true to 1, and both false and null to 0.
		assertEquals("true", Converter.toStringAlpha(true));
		assertEquals("1", Converter.toStringNumber(true));
		assertEquals("0", Converter.toStringNumber(Boolean.FALSE));
		assertEquals("0", Converter.toStringNumber((Boolean) null));
		assertEquals(Integer.valueOf(1), Converter.toInteger(true));
		assertEquals(Integer.valueOf(0), Converter.toInteger(false));
	}

	@Test
	void stringArraysAndLists() {
		// Array and collection conversion keeps nulls in place. An array that already is a
		// String[] comes back as the same instance, and a null collection gives null.
		assertArrayEquals(new String[] {"1", null}, Converter.toStringArray(new Object[] {1, null}));
		String[] strings = {"a"};
		assertSame(strings, Converter.toStringArray(strings));
		assertArrayEquals(new String[] {"1", null, "2"}, Converter.toStringArray(Arrays.asList(1, null, 2)));
		assertNull(Converter.toStringArray((Collection<?>) null));

		// toStringList keeps nulls from an array but drops them from a collection, and a null
		// array yields an empty list. toArray of null yields an empty array.
		assertEquals(Arrays.asList("a", null), Converter.toStringList(new String[] {"a", null}));
		assertEquals(Collections.emptyList(), Converter.toStringList((String[]) null));
		assertEquals(Arrays.asList("1"), Converter.toStringList(Arrays.asList(1, null)));
		assertArrayEquals(new String[] {"a", "b"}, Converter.toArray(Arrays.asList("a", "b")));
		assertEquals(0, Converter.toArray(null).length);
	}

	@Test
	void parsesWholeNumbers() {
		// Whole-number parsing trims surrounding spaces first. A value beyond the int range still
		// parses as a long.
		assertEquals(12, Converter.toShort(" 12 "));
		assertEquals(12, Converter.toShort0(" 12 "));
		assertEquals(7, Converter.toIntSafe(" 7 "));
		assertEquals(7, Converter.toInt("7"));
		assertEquals(7, Converter.toInt0("7"));
		assertEquals(Integer.valueOf(7), Converter.toIntegerSafe("7"));
		assertEquals(Integer.valueOf(7), Converter.toInteger("7"));
		assertEquals(Integer.valueOf(7), Converter.toInteger0("7"));
		assertEquals(9_000_000_000L, Converter.toLong(" 9000000000 "));
		assertEquals(9_000_000_000L, Converter.toLong0("9000000000"));
	}

	@Test
	void wholeNumberFailures() {
		// Failed short conversions return the NOSHORT sentinel: an int beyond the short range, a
		// Double even without a fraction, and null. toShort0 returns 0 instead.
		assertEquals(Converter.NOSHORT, Converter.toShort(40000));
		assertEquals(Converter.NOSHORT, Converter.toShort(5.0));
		assertEquals(Converter.NOSHORT, Converter.toShort(null));
		assertEquals(3, Converter.toShort((short) 3));
		assertEquals(0, Converter.toShort0("x"));

		// toIntSafe narrows a Long or Short that fits. Bad text, or a long beyond the int range
		// such as 1L << 40 (1,099,511,627,776), throws NumberFormatException, but null throws
		// NullPointerException.
		assertEquals(5, Converter.toIntSafe(5L));
		assertEquals(4, Converter.toIntSafe((short) 4));
		assertThrows(NumberFormatException.class, () -> Converter.toIntSafe("x"));
		assertThrows(NumberFormatException.class, () -> Converter.toIntSafe(1L << 40));
		assertThrows(NullPointerException.class, () -> Converter.toIntSafe(null));
		assertEquals(Converter.NOINT, Converter.toInt(null));
		assertEquals(0, Converter.toInt0("x"));

		// toIntegerSafe reports null with NumberFormatException. toInteger returns the very
		// NOINT_OBJECT instance on failure, so failure can be tested by identity.
		assertThrows(NumberFormatException.class, () -> Converter.toIntegerSafe(null));
		assertEquals(Integer.valueOf(4), Converter.toIntegerSafe((short) 4));
		assertSame(Converter.NOINT_OBJECT, Converter.toInteger("x"));
		assertEquals(Integer.valueOf(0), Converter.toInteger0(null));

		assertEquals(3L, Converter.toLong(3));
		assertEquals(3L, Converter.toLong((short) 3));
		// Text with a fraction does not parse as a long and yields NOLONG.
		assertEquals(Converter.NOLONG, Converter.toLong("1.5"));
		assertEquals(Converter.NOLONG, Converter.toLong(null));
		assertEquals(0L, Converter.toLong0(null));
	}

	@Test
	void listsOfIntegers() {
		// Integer lists keep null elements in position and trim text entries. A single unparsable
		// element throws NumberFormatException, and a null source gives an empty list.
		assertEquals(Arrays.asList(1, null, 2), Converter.toIntegerList(new Object[] {" 1 ", null, (short) 2}));
		assertEquals(Arrays.asList(1, 2, null), Converter.toIntegerList(Arrays.asList(1, "2", null)));
		assertEquals(Collections.emptyList(), Converter.toIntegerList((Object[]) null));
		assertEquals(Collections.emptyList(), Converter.toIntegerList((Collection<?>) null));
		assertThrows(NumberFormatException.class, () -> Converter.toIntegerList(new Object[] {"x"}));
		assertThrows(NumberFormatException.class, () -> Converter.toIntegerList(Arrays.asList("x")));
	}

	@Test
	void parsesBooleans() throws CyridexException {
		// True words include true, on, 1, x, yes, y, ja and j. False words include false, off, 0,
		// the letter O, no, n and nein. All are trimmed and matched without regard to case.
		for (String word : new String[] {"true", " TRUE ", "on", "1", "x", "Yes", "y", "JA", "j"}) {
			assertTrue(Converter.toBoolean(word), word);
		}

		for (String word : new String[] {"false", "Off", "0", "O", "no", "n", "Nein"}) {
			assertFalse(Converter.toBoolean(word), word);
		}

		assertTrue(Converter.toBoolean(Boolean.TRUE));
		// Any other word, including empty text, throws the checked CyridexException. The
		// two-argument form returns its default for null or unknown text. toBooleanTrue and
		// toBooleanFalse default unknown words to true and false respectively, but still honour
		// recognised words.
		assertThrows(CyridexException.class, () -> Converter.toBoolean("maybe"));
		assertThrows(CyridexException.class, () -> Converter.toBoolean(""));
		assertTrue(Converter.toBoolean(null, true));
		assertFalse(Converter.toBoolean("maybe", false));
		assertTrue(Converter.toBooleanTrue("maybe"));
		assertFalse(Converter.toBooleanTrue("off"));
		assertFalse(Converter.toBooleanFalse("maybe"));
		assertTrue(Converter.toBooleanFalse("on"));
	}

	@Test
	void oneCharacter() throws ParseException {
		assertEquals('a', Converter.toChar("a"));
		assertEquals('b', Converter.toChar('b'));
		assertEquals('c', Converter.toChar(new StringBuilder("c")));
		// Text of two characters fails with ParseException reporting error offset 2. Null and
		// non-character objects such as an Integer also fail.
		assertEquals(2, assertThrows(ParseException.class, () -> Converter.toChar("ab")).getErrorOffset());
		assertThrows(ParseException.class, () -> Converter.toChar(null));
		assertThrows(ParseException.class, () -> Converter.toChar(5));
	}

	@Test
	void joinsArrays() {
		// Parts are joined in order and null parts are skipped. A single argument returns the same
		// array, but a null first array throws IllegalArgumentException. The primitive overloads
		// join the same way.
		assertArrayEquals(new String[] {"a", "b", "c"}, Converter.concat(new String[] {"a"}, new String[] {"b"}, null, new String[] {"c"}));
		String[] first = {"a"};
		assertSame(first, Converter.concat(first));
		assertThrows(IllegalArgumentException.class, () -> Converter.concat((String[]) null, first));

		assertArrayEquals(new char[] {'a', 'b'}, Converter.concat(new char[] {'a'}, new char[] {'b'}));
		assertArrayEquals(new byte[] {1, 2}, Converter.concat(new byte[] {1}, new byte[] {2}));
		assertArrayEquals(new short[] {1, 2}, Converter.concat(new short[] {1}, new short[] {2}));
		assertArrayEquals(new int[] {1, 2, 3}, Converter.concat(new int[] {1}, null, new int[] {2, 3}));
		assertArrayEquals(new long[] {1, 2}, Converter.concat(new long[] {1}, new long[] {2}));
		assertArrayEquals(new float[] {1, 2}, Converter.concat(new float[] {1}, new float[] {2}));
		assertArrayEquals(new double[] {1, 2}, Converter.concat(new double[] {1}, new double[] {2}));
	}

	@Test
	void keyValueListsIntoMap() {
		// Entries split on commas, keys and values are trimmed, and empty entries are skipped. A
		// repeated key turns its value into an array of all values, and merging a=3 into that map
		// appends 3 to them.
		Map<String, Object> map = Converter.toMap(" a = 1 ,,b=2");
		assertEquals(2, map.size());
		assertEquals("1", map.get("a"));
		assertEquals("2", map.get("b"));

		map = Converter.toMap("a=1,a=2");
		assertArrayEquals(new String[] {"1", "2"}, (String[]) map.get("a"));
		map = Converter.toMap("a=3", map);
		assertArrayEquals(new Object[] {"1", "2", "3"}, (Object[]) map.get("a"));

		// The third argument lists every separator character, so both semicolon and comma split
		// entries. A null text returns the passed map itself.
		map = Converter.toMap("a=1;b=2,c=3", new HashMap<>(), ";,");
		assertEquals(3, map.size());
		assertSame(map, Converter.toMap(null, map));
	}

	@Test
	void keyValueSectionForms() {
		// A lone = gives an empty key and value, and a==b yields key a with value b. Yet == alone,
		// a=b=c, and a section without = all throw CyridexError.
		assertEquals(Collections.singletonMap("", ""), Converter.toMap("="));
		assertEquals(Collections.singletonMap("", "v"), Converter.toMap("=v"));
		assertEquals(Collections.singletonMap("k", ""), Converter.toMap("k="));
		assertEquals(Collections.singletonMap("a", "b"), Converter.toMap("a==b"));
		assertThrows(CyridexError.class, () -> Converter.toMap("a=1,k"));
		assertThrows(CyridexError.class, () -> Converter.toMap("=="));
		assertThrows(CyridexError.class, () -> Converter.toMap("a=b=c"));
	}

	@Test
	void quotedKeyValueTextIntoMap() {
		// Single or double quotes let keys and values hold commas, equals signs, spaces or the
		// other quote character. Outside quotes, a backslash escapes a quote or a comma. Spaces
		// inside quotes are kept, while spaces outside are trimmed.
		Map<String, String> map = Converter.toStringMap("a=1, b='x,y', c=\"it's\", d=\\'q\\', 'k=1'=' v ', e=a\\,b");
		assertEquals("1", map.get("a"));
		assertEquals("x,y", map.get("b"));
		assertEquals("it's", map.get("c"));
		assertEquals("'q'", map.get("d"));
		assertEquals(" v ", map.get("k=1"));
		assertEquals("a,b", map.get("e"));
		assertEquals(6, map.size());

		// Unlike toMap, a repeated key keeps the last value, and a bare trailing comma is allowed.
		// A custom separator char replaces the comma, which then stays inside values.
		assertEquals(Collections.singletonMap("a", "2"), Converter.toStringMap("a=1,a=2,"));
		map = Converter.toStringMap("a=1;b=x,y", new HashMap<>(), ';');
		assertEquals("x,y", map.get("b"));
		assertSame(map, Converter.toStringMap(null, map));
	}

	@Test
	void quotedKeyValueTextErrors() {
		// A section without =, a comma followed only by a space, and text between a closing quote
		// and = are rejected with CyridexError.
		assertThrows(CyridexError.class, () -> Converter.toStringMap("a"));
		assertThrows(CyridexError.class, () -> Converter.toStringMap("a=1, "));
		assertThrows(CyridexError.class, () -> Converter.toStringMap("'a'b=c"));
	}

	@Test
	void mapAsKeyValueTextReadsBack() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("a", "1");
		map.put("b,c", "it's");
		map.put("d", null);
		map.put("q", "say \"it's\"");
		map.put("p", "C:\\temp");
		// Plain values stay bare and keys with a comma are single-quoted. A value with an
		// apostrophe is double-quoted, with inner double quotes escaped by backslash, and a
		// backslash is doubled inside single quotes. Null becomes an empty value, which reads back
		// as empty text.
		String text = Converter.toKeyValueString(map);
		assertEquals("a=1,'b,c'=\"it's\",d=,q=\"say \\\"it's\\\"\",p='C:\\\\temp'", text);

		Map<String, String> expected = new HashMap<>();
		expected.put("a", "1");
		expected.put("b,c", "it's");
		expected.put("d", "");
		expected.put("q", "say \"it's\"");
		expected.put("p", "C:\\temp");
		assertEquals(expected, Converter.toStringMap(text));
	}

	@Test
	void removesEmptyValues() {
		// Blank text, null and empty collections are removed from the map in place, and a null map
		// is accepted without error.
		Map<String, Object> map = new HashMap<>();
		map.put("a", " ");
		map.put("b", null);
		map.put("c", Collections.emptyList());
		map.put("d", "x");
		Converter.removeEmptyValues(map);
		assertEquals(Collections.singletonMap("d", "x"), map);
		Converter.removeEmptyValues(null);
	}

	@Test
	void joinsValuesIntoText() {
		// Nested arrays and collections are flattened into one comma list, and null elements print
		// as the word null. The apostrophe variant wraps each element in single quotes.
		List<Object> nested = Arrays.asList("a", null, new Object[] {"b"});
		assertEquals("1,null,2,3,a,null,b", Converter.toCommaSeparatedString(new Object[] {1, null, new Object[] {2, 3}, nested}));
		assertEquals("a,null,b", Converter.toCommaSeparatedString(nested));
		assertEquals("'a','1'", Converter.toCommaSeparatedStringWithApostrophes(new Object[] {"a", 1}));

		// An empty element between others stays as an empty field, and a null array prints as
		// null. The string-separator form writes null elements as null. The nice variants drop
		// null, empty and blank elements and give empty text for a null array.
		assertEquals("a;;b;c", Converter.toCharSeparatedString(';', "", "a", "", Arrays.asList("b", "c")));
		assertEquals("null", Converter.toCharSeparatedString(';', (Object[]) null));
		assertEquals("a - null - b - c", Converter.toCharSeparatedString(" - ", "a", null, Arrays.asList("b", "c")));
		assertEquals("a|b|c", Converter.toNiceCharSeparatedString('|', "", "a", null, " ", Arrays.asList("b", ""), "c"));
		assertEquals("", Converter.toNiceCharSeparatedString('|', (Object[]) null));
		assertEquals("a, b, c", Converter.toNiceCharSeparatedString(", ", "a", "", Arrays.asList("b", "c")));
	}

	@Test
	void splitsSeparatedText() {
		// Plain splitting keeps empty fields at both ends and trims each field, so a blank or
		// non-breaking-space field becomes empty text. The nice variants drop such fields. Null
		// gives an empty array.
		assertArrayEquals(new String[] {"", "a", "", "b", ""}, Converter.commaSeparatedStringToArray(",a, ,b,"));
		assertArrayEquals(new String[] {"a", "b"}, Converter.commaSeparatedStringToNiceArray(",a, ,b,"));
		assertArrayEquals(new String[] {"a", ""}, Converter.charSeparatedStringToArray("a;\u00a0", ';'));
		assertArrayEquals(new String[] {"a"}, Converter.charSeparatedStringToNiceArray(";a;;", ';'));
		assertEquals(0, Converter.commaSeparatedStringToArray(null).length);

		// A single comma yields two empty fields, while empty text yields an empty list.
		assertEquals(Arrays.asList("", ""), Converter.commaSeparatedStringToList(","));
		assertEquals(Arrays.asList("a"), Converter.commaSeparatedStringToNiceList(" a ,"));
		assertEquals(Collections.emptyList(), Converter.charSeparatedStringToList("", ';'));
		assertEquals(Arrays.asList("x", "y"), Converter.charSeparatedStringToNiceList("x; ;y", ';'));
	}

	@Test
	void squareBracketLists() throws ParseException {
		// Each element gets its own brackets, a single object one pair, and null an empty pair.
		// Parsing keeps the content untrimmed, and text outside brackets throws ParseException.
		assertEquals("[a][1]", Converter.toSquareBracketString(new Object[] {"a", 1}));
		assertEquals("[x][y]", Converter.toSquareBracketString((Object) Arrays.asList("x", "y")));
		assertEquals("[z]", Converter.toSquareBracketString((Object) "z"));
		assertEquals("[]", Converter.toSquareBracketString((Object) null));

		assertArrayEquals(new String[] {"a", " b "}, Converter.squareBracketStringToArrayList("[a][ b ]"));
		assertEquals(0, Converter.squareBracketStringToArrayList("").length);
		assertEquals(0, Converter.squareBracketStringToArrayList(null).length);
		assertThrows(ParseException.class, () -> Converter.squareBracketStringToArrayList("[a]b"));
		assertThrows(ParseException.class, () -> Converter.squareBracketStringToArrayList("x[a]"));
	}

	@Test
	void padding() {
		// Padding only lengthens, so text already wider than the width is returned unchanged.
		// append0 pads on the right: 5 at width 3 gives 500, and 1.5 at width 5 gives 1.500.
		// Removing the leading zeros of an all-zero text leaves empty text.
		assertEquals("007", Converter.addLeading0(7, 3));
		assertEquals("1234", Converter.addLeading0("1234", 3));
		assertEquals("  5", Converter.addLeadingChar(5, 3, ' '));
		assertEquals("**ab", Converter.addLeadingChar("ab", 4, '*'));
		assertEquals("500", Converter.append0(5, 3));
		assertEquals("1.500", Converter.append0("1.5", 5));
		assertEquals("120", Converter.removeLeading0("00120"));
		assertEquals("", Converter.removeLeading0("000"));
	}

	@Test
	void firstLetterCase() {
		// Only the first character changes case. firstCharacterUp leaves a leading ä unchanged,
		// null stays null, and empty text stays empty.
		assertEquals("Hello", Converter.firstCharacterUp("hello"));
		assertEquals("B", Converter.firstCharacterUp("b"));
		assertEquals("äb", Converter.firstCharacterUp("äb"));
		assertNull(Converter.firstCharacterUp(null));
		assertEquals("hello", Converter.firstCharacterLow("Hello"));
		assertEquals("b", Converter.firstCharacterLow("B"));
		assertEquals("", Converter.firstCharacterLow(""));
	}

	@Test
	void encapsulates() {
		// Blank text is returned unwrapped, and a null wrapper leaves the text as it is.
		assertEquals("'a'", Converter.encapsulateWithX("a", "'"));
		assertEquals(" ", Converter.encapsulateWithX(" ", "'"));
		assertEquals("a", Converter.encapsulateWithX("a", null));
	}

	@Test
	void whitespaceAndLineEnds() {
		// trim also strips non-breaking spaces. ltrim removes only leading white space and returns
		// all-blank text unchanged. CRLF and lone CR both become LF.
		assertEquals("a b", Converter.trim(" \u00a0 a b\u00a0 \u00a0"));
		assertNull(Converter.trim(null));
		assertEquals("a b \n c ", Converter.ltrim(" \t a b \n c "));
		assertEquals("   ", Converter.ltrim("   "));
		assertEquals("a\nb\nc\n", Converter.normalizeLinefeeds("a\r\nb\rc\n"));
		assertNull(Converter.normalizeLinefeeds(null));
	}

	@Test
	void shortensText() {
		// truncateSoftNice cuts back to a word boundary and appends an ellipsis. truncateHardNice
		// counts the ellipsis within the limit, so abcdef at 4 gives abc plus the ellipsis, and
		// fitting text stays unchanged. getTail keeps the last n characters, and a negative limit
		// to truncate throws IllegalArgumentException.
		assertEquals("abc", Converter.truncate("abcdef", 3));
		assertEquals("ab", Converter.truncate("ab", 3));
		assertEquals("Hello…", Converter.truncateSoftNice("Hello world, how are you", 10));
		assertEquals("abc…", Converter.truncateHardNice("abcdef", 4));
		assertEquals("abc", Converter.truncateHardNice("abc", 4));
		assertEquals("ef", Converter.getTail("abcdef", 2));
		assertThrows(IllegalArgumentException.class, () -> Converter.truncate("abc", -1, null, null, '\0'));
	}

	@Test
	void truncationBreaks() {
		// Characters in the second array are kept at the end of the cut, as the dot in ab. shows,
		// while break characters in the first array are dropped: ab, cdef at 4 gives ab. A leading
		// break with an ellipsis leaves just the ellipsis, and null text throws. getTail returns
		// the whole text for a length beyond it or a negative one, and empty text for 0.
		assertEquals("Hi.…", Converter.truncateSoftNice("Hi. How are you", 6));
		assertEquals("ab.", Converter.truncate("ab.cd", 3, null, new char[] {'.'}, '\0'));
		assertEquals("ab", Converter.truncate("ab, cdef", 4, new char[] {' ', ','}, null, '\0'));
		assertEquals("abcd", Converter.truncate("abcd efg", 4, new char[] {' '}, null, '\0'));
		assertEquals("…", Converter.truncate(" abc", 2, new char[] {' '}, null, '…'));
		assertThrows(IllegalArgumentException.class, () -> Converter.truncate(null, 0, null, null, '…'));
		assertEquals("ab", Converter.getTail("ab", 5));
		assertEquals("ab", Converter.getTail("ab", -1));
		assertEquals("", Converter.getTail("abc", 0));
	}

	@Test
	void romanNumerals() {
		// Subtractive pairs are honoured in any case: MCMXCIV is 1000 + 900 + 90 + 4 = 1994. IIV,
		// XXC, IL, unknown letters and empty text throw NumberFormatException. The 0 variant
		// returns 0 for invalid text and for null.
		assertEquals(1994, Converter.convertRomanSignsToDigits("MCMXCIV"));
		assertEquals(14, Converter.convertRomanSignsToDigits("xiv"));
		assertEquals(1900, Converter.convertRomanSignsToDigits("MCM"));
		for (String invalid : new String[] {"", "IIV", "XXC", "IL", "ABC"}) {
			assertThrows(NumberFormatException.class, () -> Converter.convertRomanSignsToDigits(invalid), invalid);
		}

		assertEquals(0, Converter.convertRomanSignsToDigits0("IC"));
		assertEquals(0, Converter.convertRomanSignsToDigits0(null));
		assertEquals(9, Converter.convertRomanSignsToDigits0("IX"));
	}

	@Test
	void identifierCase() {
		// A leading run of capitals is lowered except the capital that starts the next word, so
		// URLParser gives urlParser. An all-capital text is lowered entirely, and a single leading
		// capital before lowercase is left alone.
		assertEquals("urlParser", Converter.firstAcronymToLowerCase("URLParser"));
		assertEquals("xy", Converter.firstAcronymToLowerCase("XY"));
		assertEquals("Ab", Converter.firstAcronymToLowerCase("Ab"));
		assertEquals("urlParser", Converter.toLowerCamelCase("URLParser"));
		// Spaces and hyphens mark word boundaries, while a leading hyphen is kept. A leading digit
		// gets an underscore prefix, and null gives empty text.
		assertEquals("helloBigWorld", Converter.toLowerCamelCase("Hello big-world"));
		assertEquals("-ab", Converter.toLowerCamelCase("-ab"));
		assertEquals("HelloBigWorld", Converter.toUpperCamelCase("hello big-world"));
		assertEquals("_7up", Converter.toUpperCamelCase("7up"));
		assertEquals("", Converter.toUpperCamelCase(null));
		// Words starting with a capital are separated by underscores and the result is lowered. A
		// capital run and the word after it stay joined, so parseURLValue gives parse_urlvalue. A
		// trailing digit run is split off, repeated underscores collapse, and blank text gives
		// empty text.
		assertEquals("parse_urlvalue", Converter.camelCaseToUnderscores("parseURLValue"));
		assertEquals("camel_case", Converter.camelCaseToUnderscores("CamelCase"));
		assertEquals("abc_1", Converter.camelCaseToUnderscores("abc1"));
		assertEquals("a_b", Converter.camelCaseToUnderscores("a__B"));
		assertEquals("", Converter.camelCaseToUnderscores(" "));
	}

	@Test
	void nanosecondsToSeconds() {
		// Seconds are cut, not rounded, to three decimals with a comma and the Sek. suffix:
		// 1,234,567,890 ns is 1.23456789 s, shown as 1,234.
		assertEquals("1,234 Sek.", Converter.nanosToSec(1_234_567_890L));
		assertEquals("0,005 Sek.", Converter.nanosToSec(5_000_000L));
	}

	@Test
	void framesText() {
		// Lines are padded to the longest line and framed with one space on each side, so ab gives
		// a width of 2 + 4 = 6. CRLF is read as a break and trailing blank lines are dropped. The
		// default frame character is *, and null gives empty text.
		assertEquals("******\n* ab *\n* c  *\n******", Converter.surroundWithFrame("ab\r\nc\n\n"));
		assertEquals("#####\n# x #\n#####", Converter.surroundWithFrame("x", '#'));
		assertEquals("", Converter.surroundWithFrame(null));
	}
}
