/*
 * Pins down the behaviour of the static predicates in Assessor with JUnit 5 assertions. The areas
 * covered are emptiness of text, objects and collections; zero-as-empty and fuzzy-empty rules; the
 * literal text null; character classes; decimal-number text; deep equality; searching; ordering;
 * and assertNotNull. Every test calls Assessor directly with fixed inputs and shares no state with
 * the others. The withText helper supplies objects whose only behaviour is their toString result.
 */
package de.cyridex.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class AssessorTest
{
	/**
	 * Builds an anonymous object whose toString returns the given text. The assertions below use
	 * it to show that the Object overloads of isEmpty and isNull judge such an object by its
	 * string form.
	 */
	private static Object withText(String text)
	{
		return new Object()
		{
			@Override
			public String toString()
			{
				return text;
			}
		};
	}

	@Test
	void emptinessOfTextAndObjects()
	{
		// A non-breaking space counts as white space, and a null CharSequence does too. Text
		// isEmpty therefore ignores both ordinary and non-breaking blanks.
		assertTrue(Assessor.isWhiteSpace('\u00a0'));
		assertTrue(Assessor.isWhiteSpace((CharSequence) null));
		assertTrue(Assessor.isEmpty(" \u00a0\t"));
		assertFalse(Assessor.isEmpty(" x "));
		assertTrue(Assessor.isNotEmpty("x"));

		assertTrue(Assessor.isEmpty((Object) null));
		assertTrue(Assessor.isEmpty(new ArrayList<String>()));
		assertTrue(Assessor.isEmpty(new HashMap<String, String>()));
		assertTrue(Assessor.isEmpty(new Object[0]));
		// An array holding one null element is not empty, so array emptiness goes by length, not
		// by the elements.
		assertFalse(Assessor.isEmpty(new Object[] {null}));
		assertTrue(Assessor.isEmpty(withText(" ")));
		assertTrue(Assessor.isNotEmpty((Object) 5));
	}

	@Test
	void zeroCountsAsEmpty()
	{
		// Zero text may use comma or dot separators and surrounding spaces. By contrast, the
		// String overload judges -0 as not empty, while isInt0 further down accepts -0.
		assertTrue(Assessor.isEmpty0("0,00"));
		assertTrue(Assessor.isEmpty0(" 0.0.0 "));
		assertTrue(Assessor.isEmpty0((String) null));
		assertFalse(Assessor.isEmpty0("10"));
		assertTrue(Assessor.isNotEmpty0("-0"));

		assertTrue(Assessor.isEmpty0((Object) 0L));
		// Boxed zeros of every width shown count as zero, including negative zero and
		// BigDecimal.ZERO; NaN does not.
		assertTrue(Assessor.isEmpty0((Object) (-0.0)));
		assertTrue(Assessor.isEmpty0((Object) (byte) 0));
		assertTrue(Assessor.isEmpty0(BigDecimal.ZERO));
		assertTrue(Assessor.isNotEmpty0((Object) Double.NaN));
		assertTrue(Assessor.isNotEmpty0((Object) 3));

		// isInt0 accepts surrounding spaces, a minus sign and leading zeros, but rejects a decimal
		// separator and null.
		assertTrue(Assessor.isInt0(" -0 "));
		assertTrue(Assessor.isInt0("000"));
		assertFalse(Assessor.isInt0("0.0"));
		assertFalse(Assessor.isInt0(null));
	}

	@Test
	void nullText()
	{
		// Only the trimmed lowercase word null matches; NULL does not, so the check is
		// case-sensitive.
		assertTrue(Assessor.isNull(" null "));
		assertFalse(Assessor.isNull("NULL"));
		assertTrue(Assessor.isNull((String) null));
		assertTrue(Assessor.isNull(withText("null")));
		assertTrue(Assessor.isNotNull("x"));
		assertFalse(Assessor.isNotNull((Object) null));
	}

	@Test
	void fuzzyEmptiness()
	{
		// Fuzzy emptiness adds the texts 0, null, [] and {} to the empty cases. Spaces around 0
		// and null are trimmed, but the bracket forms must stand alone, and 0.0 is not a fuzzy
		// zero.
		assertTrue(Assessor.isFuzzyEmpty(" 0 "));
		assertTrue(Assessor.isFuzzyEmpty(" null "));
		assertTrue(Assessor.isFuzzyEmpty("[]"));
		assertTrue(Assessor.isFuzzyEmpty("{}"));
		assertTrue(Assessor.isFuzzyEmpty((String) null));
		assertFalse(Assessor.isFuzzyEmpty(" [] "));
		assertFalse(Assessor.isFuzzyEmpty("0.0"));

		assertTrue(Assessor.isFuzzyEmpty(new ArrayList<String>()));
		// A list whose single element is the text 0 counts as fuzzy empty.
		assertTrue(Assessor.isFuzzyEmpty(Collections.singletonList("0")));
		assertTrue(Assessor.isNotFuzzyEmpty("a"));
		assertFalse(Assessor.isNotFuzzyEmpty("null"));
	}

	@Test
	void characterClasses()
	{
		assertTrue(Assessor.isLetter('ä'));
		assertTrue(Assessor.isLetter("Straße"));
		assertFalse(Assessor.isLetter("a1"));
		// The empty string passes isLetter, since no character fails, while null fails for both
		// isLetter and isDigit.
		assertTrue(Assessor.isLetter(""));
		assertFalse(Assessor.isLetter((CharSequence) null));

		assertTrue(Assessor.isDigit('7'));
		assertFalse(Assessor.isDigit('\u0663'));
		assertTrue(Assessor.isDigit("0123"));
		assertFalse(Assessor.isDigit("1.5"));
		assertFalse(Assessor.isDigit((CharSequence) null));

		// As a char test, isDecimal accepts both dot and comma but not a minus sign.
		assertTrue(Assessor.isDecimal('.'));
		assertTrue(Assessor.isDecimal(','));
		assertFalse(Assessor.isDecimal('-'));
	}

	@Test
	void decimalNumberText()
	{
		// Either separator may group thousands while the other marks the fraction. 1.23,4, with a
		// two-digit group, fails; a sign, empty text and null also fail.
		assertTrue(Assessor.isDecimal("1.234,5"));
		assertTrue(Assessor.isDecimal("1,234.5"));
		assertTrue(Assessor.isDecimal(" 1,5 "));
		assertTrue(Assessor.isDecimal("1234"));
		assertFalse(Assessor.isDecimal("1.23,4"));
		assertFalse(Assessor.isDecimal("-1"));
		assertFalse(Assessor.isDecimal(""));
		assertFalse(Assessor.isDecimal((String) null));
	}

	@Test
	void equality()
	{
		// Null equals only null, in either argument position.
		assertTrue(Assessor.isEqual(null, null));
		assertFalse(Assessor.isEqual("a", null));
		assertFalse(Assessor.isEqual(null, "a"));
		assertTrue(Assessor.isEqual("a", "a"));
		assertTrue(Assessor.isNotEqual("a", "b"));

		Object[] nested = {"a", new Object[] {1, null}};
		// Object arrays compare element by element, through nested Object arrays and null
		// elements, and a length difference makes them unequal. Nested primitive arrays are not
		// compared by content: two int arrays holding 1 still leave the outer arrays unequal.
		assertTrue(Assessor.isEqual((Object) nested, (Object) new Object[] {"a", new Object[] {1, null}}));
		assertFalse(Assessor.isEqual(nested, new Object[] {"a", new Object[] {1, 2}}));
		assertFalse(Assessor.isEqual(nested, new Object[] {"a"}));
		assertFalse(Assessor.isEqual(new Object[] {new int[] {1}}, new Object[] {new int[] {1}}));

		assertTrue(Assessor.isEqualIgnoreCase("Ab", "aB"));
		// The case-insensitive check also compares across types by string form, so the number 1
		// equals the text 1; null against text is unequal.
		assertTrue(Assessor.isEqualIgnoreCase(1, "1"));
		assertFalse(Assessor.isEqualIgnoreCase(null, "x"));
		assertTrue(Assessor.isNotEqualIgnoreCase("a", "b"));
	}

	@Test
	void searchInTextAndArrays()
	{
		// With a String array or a list of candidates, contains is true when any entry is a
		// substring. An empty entry matches abc.
		assertTrue(Assessor.contains("abc", "b"));
		assertFalse(Assessor.contains((String) null, "b"));
		assertTrue(Assessor.contains("abc", new String[] {"x", "c"}));
		assertFalse(Assessor.contains("abc", new String[] {"x", "y"}));
		assertTrue(Assessor.contains("abc", new String[] {""}));
		assertTrue(Assessor.contains("abc", Arrays.asList("x", "bc")));
		assertFalse(Assessor.contains("abc", Arrays.asList("x")));
		assertTrue(Assessor.contains(Arrays.asList("a", "b"), "b"));
		// A null search value is reported as not found even though the list holds a null element.
		assertFalse(Assessor.contains(Arrays.asList("a", null), (String) null));
		assertTrue(Assessor.contains(new Object[] {1, "a"}, "a"));
		// Array search compares by equality, not string form: the Integer 1 does not match the
		// text 1.
		assertFalse(Assessor.contains(new Object[] {1}, "1"));
		assertTrue(Assessor.contains(new char[] {'x', 'y'}, 'y'));
		assertFalse(Assessor.contains((char[]) null, 'y'));

		// containsReg finds the pattern anywhere, including on a middle line of multi-line text,
		// while matchesReg needs the whole text to match.
		assertTrue(Assessor.containsReg("xabcx", "a.c"));
		assertFalse(Assessor.containsReg("xabx", "a.c"));
		assertTrue(Assessor.containsReg("first\nxabc\nlast", "a.c"));
		assertTrue(Assessor.matchesReg("abc", "a.c"));
		assertFalse(Assessor.matchesReg("xabc", "a.c"));
		assertTrue(Assessor.startsWith("abc", "ab"));
		// A null text or a null affix gives false here rather than an exception.
		assertFalse(Assessor.startsWith(null, "ab"));
		assertTrue(Assessor.endsWith("abc", "bc"));
		assertFalse(Assessor.endsWith("abc", null));
	}

	@Test
	void nullSafeOrdering()
	{
		// Null sorts before any value and two nulls are equal. The null cases return exactly -1, 0
		// and 1, while non-null results are checked only by sign.
		assertEquals(0, Assessor.compare(null, null));
		assertEquals(-1, Assessor.compare(null, "a"));
		assertEquals(1, Assessor.compare("a", null));
		assertTrue(Assessor.compare("a", "b") < 0);
	}

	@Test
	void assertNotNullThrowsInternalError()
	{
		Assessor.assertNotNull("x");
		// A null argument raises InternalError, which is an Error rather than an Exception.
		assertThrows(InternalError.class, () -> Assessor.assertNotNull(null));
	}
}
