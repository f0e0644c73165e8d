/*
 * Static checks for null, blank and "empty-like" values, null-tolerant equality, containment,
 * prefixes and simple character classes; the class holds no state. The emptiness checks build on
 * each other: isWhiteSpace on single characters drives the CharSequence checks, and
 * isEmpty(Object) picks a test by runtime type, falling back to the Converter string form for
 * other types. The 0 and Fuzzy variants widen that with zero-looking text and numbers, "null",
 * "[]" and "{}". The contains, startsWith, endsWith and regex checks return false instead of
 * throwing when one of their arguments is null.
 */
package de.cyridex.commons;

import de.cyridex.commons.error.CyridexError;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class Assessor
{
	/**
	 * Compared after Converter.trim by isNull and isFuzzyEmpty; the match is case sensitive, so
	 * "NULL" or "Null" do not count.
	 */
	private static final String NULL = "null";
	
	/**
	 * Private constructor: the class only offers static methods and cannot be instantiated.
	 */
	private Assessor()
	{
		super();
	}
	
	/**
	 * Character.isWhitespace excludes the no-break space, so it is added here to make it count as
	 * blank too.
	 */
	public static boolean isWhiteSpace(char c)
	{
		//x00a0 is no-break space
		return Character.isWhitespace(c) || c == 0x00a0;
	}
	
	//==============================================================================================
	
	public static boolean isWhiteSpace(CharSequence string)
	{
		// Starts as true so that null and "" both count as whitespace-only; the loop stops at the
		// first other character, e.g. " a " turns false at index 1.
		boolean is = true;
		
		if (string != null)
		{
			int i;
			int len = string.length();
			for (i = 0; i < len; i++)
			{
				is = isWhiteSpace(string.charAt(i));
				if (!is)
				{
					break;
				}
			}
		}
		
		return is;
	}
	
	//==============================================================================================
	
	public static boolean isEmpty(CharSequence string)
	{
		// Empty here means null, "" or only whitespace, so "  \t" is empty but "0" is not; use
		// isEmpty0 or isFuzzyEmpty to treat zero as empty.
		return isWhiteSpace(string);
	}
	
	//==============================================================================================
	
	public static boolean isNotEmpty(CharSequence string)
	{
		return !isEmpty(string);
	}
	
	//==============================================================================================
	
	public static boolean isEmpty0(String string)
	{
		// A null result from the trim is caught by isEmpty, so the loop below never dereferences
		// null.
		String trimmedString = Converter.trim(string);
		boolean isEmpty = isEmpty(trimmedString);
		
		if (!isEmpty)
		{
			isEmpty = true;
			// The loop condition ends the scan at the first other character: "0,00", "0.0" and
			// even "." stay true, "0.5" turns false at '5' and "-0" at '-'.
			for (int i = 0; i < trimmedString.length()
					&& isEmpty; i++)
			{
				char c = trimmedString.charAt(i);
				isEmpty = c == '0' || c == '.' || c == ',';
			}
		}
		
		return isEmpty;
	}
	
	//==============================================================================================
	
	public static boolean isNotEmpty0(String string)
	{
		return !isEmpty0(string);
	}
	
	//==============================================================================================
	
	public static boolean isEmpty(Object object)
	{
		// The type tests run in this order: text is checked for whitespace only, Collection and
		// Map by their own isEmpty, Object arrays by length, and every other object, including
		// primitive arrays and numbers, by its Converter string form.
		boolean isEmpty = true;
		
		if (object != null)
		{
			if (object instanceof CharSequence)
			{
				isEmpty = isWhiteSpace((CharSequence) object);
			}
			else if (object instanceof Collection)
			{
				Collection<?> col = (Collection<?>) object;
				isEmpty = col.isEmpty();
			}
			else if (object instanceof Map)
			{
				Map<?, ?> map = (Map<?, ?>) object;
				isEmpty = map.isEmpty();
			}
			else if (object instanceof Object[]) {
				isEmpty = ( (Object[]) object).length == 0;
			}
			else
			{
				isEmpty = isEmpty(Converter.toString(object));
			}
		}
		
		return isEmpty;
	}

	//==============================================================================================

	public static boolean isNotEmpty(Object object)
	{
		return !isEmpty(object);
	}
	
	//==============================================================================================
	
	public static boolean isEmpty0(Object object)
	{
		// Widens isEmpty with numeric zero for the boxed types; for Float and Double, -0.0 also
		// equals 0 and counts, NaN does not. Last, the Converter string form is passed to isEmpty0
		// again.
		return isEmpty(object)
			|| object instanceof Byte && ((Byte) object).shortValue() == 0
			|| object instanceof Short && ((Short) object).shortValue() == 0
			|| object instanceof Integer && ((Integer) object).intValue() == 0
			|| object instanceof Long && ((Long) object).longValue() == 0
			|| object instanceof Float && ((Float) object).floatValue() == 0
			|| object instanceof Double && ((Double) object).doubleValue() == 0
			|| isEmpty0(Converter.toString(object));
	}
	
	//==============================================================================================
	
	public static boolean isNotEmpty0(Object object)
	{
		return !isEmpty0(object);
	}
	
	//==============================================================================================
	
	public static boolean isNull(String string)
	{
		// True for null and for text that equals "null" after Converter.trim.
		return string == null
			|| Converter.trim(string).equals(NULL);
	}
	
	//==============================================================================================
	
	public static boolean isNull(Object object)
	{
		// Non-null objects are judged by their Converter string form, so any object whose text is
		// "null" also counts as null.
		return object == null
				|| isNull(Converter.toString(object));
	}
	
	//==============================================================================================
	
	public static boolean isNotNull(Object object)
	{
		return !isNull(object);
	}
	
	//==============================================================================================
	
	public static boolean isFuzzyEmpty(String string)
	{
		// A null string is caught by isEmpty before any equals call runs. "0" and "null" are
		// compared after Converter.trim, but "[]" and "{}" only as given, so " []" is not fuzzy
		// empty; "00" is not either, since only exactly "0" matches.
		return isEmpty(string)
			|| Converter.trim(string).equals("0")
			|| Converter.trim(string).equals(NULL)
			|| string.equals("[]")
			|| string.equals("{}");
	}
	
	//==============================================================================================
	
	/**
	 * Negation of isFuzzyEmpty, which is isEmpty but also checks for zero, null, empty array and empty set
	 */
	public static boolean isNotFuzzyEmpty(Object object)
	{
		return !isFuzzyEmpty(object);
	}
	
	//==============================================================================================
	
	public static boolean isFuzzyEmpty(Object object)
	{
		// Empty collections, maps and Object arrays are caught by isEmpty; other objects count
		// when their Converter string form is blank, "0", "null", "[]" or "{}".
		return isEmpty(object)
			|| isFuzzyEmpty(Converter.toString(object));
	}
	
	//==============================================================================================
	
	public static boolean isLetter(char character)
	{
		return Character.isLetter(character);
	}
	
	//==============================================================================================
	
	public static boolean isLetter(CharSequence string)
	{
		if (string != null)
		{
			// Null gives false but an empty sequence gives true, because allMatch on no elements
			// is true. Each UTF-16 unit is tested alone, so a letter outside the Basic
			// Multilingual Plane fails as two surrogates.
			return string.chars().allMatch(c -> isLetter((char)c));
		}
		
		return false;
	}
	
	//==============================================================================================
	
	public static boolean isDigit(char character)
	{
		int x = character;
		// 48 to 57 are the ASCII codes of '0' to '9', so other Unicode digits such as Arabic-Indic
		// ones are rejected, unlike with Character.isDigit.
		return x>=48 && x<=57;
	}
	
	//==============================================================================================
	
	/**
	 * Will also be true for other characters like '.' or ','
	 */
	public static boolean isDecimal(char character)
	{
		int x = character;
		return x>=48 && x<=57 || x == 46 || x == 44;
	}
	
	//==============================================================================================
	
	public static boolean isDigit(CharSequence string)
	{
		if (string != null)
		{
			// As with isLetter, null is false and "" is true; "-1" and "1.5" are false because
			// only ASCII digits pass.
			return string.chars().allMatch(c -> isDigit((char)c));
		}
		
		return false;
	}
	
	//==============================================================================================
	
	public static boolean isDecimal(String string)
	{
		// Null fails isNotEmpty first, so trim never runs on null. The pattern needs leading
		// digits, then either dot-grouped thousands with an optional comma fraction or
		// comma-grouped thousands with an optional dot fraction: "1.234,5", "1,234.5", "12,5" and
		// "12.5" match, while "-1", "1.2.3" and ".5" do not.
		boolean isDecimal = isNotEmpty(string)
				&& string.trim().matches("^\\d+((\\.\\d{3})*(,\\d+)?|(,\\d{3})*(\\.\\d+)?)?$");
		
		return isDecimal;
	}
	
	//==============================================================================================
	
	public static boolean isInt0(Object object)
	{
		boolean isInt0 = false;
		
		if (object != null)
		{
			try {
				// Parses the whole trimmed toString as an int, so "0", "-0", "+0" and "000" count,
				// while "0.0" or text outside the int range throws and yields false.
				int value = Integer.parseInt(Converter.trim(object.toString()));
				isInt0 = value == 0;
			} catch (NumberFormatException e) {
				isInt0 = false;
			}
		}
		
		return isInt0;
	}

	//==============================================================================================

	public static <T> boolean isNotEqual(T firstObj, T secondObj)
	{
		return !isEqual(firstObj, secondObj);
	}
	
	//==============================================================================================

	public static <T> boolean isEqual(T firstObj, T secondObj)
	{
		// Null equals only null. When both are Object arrays the call goes to the array overload
		// and compares them deeply; primitive arrays are not Object[] and fall through to equals,
		// which compares identity.
		if (firstObj == null)
		{
			return secondObj == null;
		}
		else if (secondObj == null)
		{
			return false;
		}
		else if (firstObj instanceof Object[]
				&& secondObj instanceof Object[]) {
			Object[] firstArray = (Object[]) firstObj;
			Object[] secondArray = (Object[]) secondObj;
			return isEqual(firstArray, secondArray);
		}
		else
		{
			return firstObj.equals(secondObj);
		}
	}

	//==============================================================================================
	
	public static <T> boolean isEqual(T[] firstArray, T[] secondArray)
	{
		// Arrays match when their lengths agree and each pair of elements matches through isEqual,
		// so nested Object arrays are compared level by level.
		if (firstArray == null)
		{
			return secondArray == null;
		}
		else if (secondArray == null)
		{
			return false;
		}
		else if (firstArray.length != secondArray.length)
		{
			return false;
		}
		
		for (int i=0;i<firstArray.length;i++)
		{
			if (isNotEqual(firstArray[i], secondArray[i]))
			{
				return false;
			}
		}
		
		return true;
	}

	//==============================================================================================

	public static boolean isNotEqualIgnoreCase(Object firstObj,
			Object secondObj)
	{
		return !isEqualIgnoreCase(firstObj, secondObj);
	}

	//==============================================================================================

	public static boolean isEqualIgnoreCase(Object firstObj, Object secondObj)
	{
		// Exact equality first; otherwise both toString forms are compared ignoring case, so "ABC"
		// matches "abc" and even Integer 1 matches the string "1".
		boolean isEqual = isEqual(firstObj, secondObj);

		if (!isEqual && firstObj != null && secondObj != null)
		{
			isEqual = firstObj.toString().compareToIgnoreCase(
					secondObj.toString()) == 0;
		}

		return isEqual;
	}

	//==============================================================================================

	public static boolean contains(String bigString, String smallString)
	{
		boolean contains = false;

		if (bigString != null && smallString != null)
		{
			contains = bigString.contains(smallString);
		}

		return contains;
	}

	//==============================================================================================

	public static boolean contains(String bigString, String[] listOfsmallStrings)
	{
		boolean contains = false;

		if (bigString != null && listOfsmallStrings != null)
		{
			// Stops at the first small string found; an empty array leaves the result false.
			for (String aSmallStr : listOfsmallStrings)
			{
				contains = bigString.contains(aSmallStr);
				if (contains)
				{
					break;
				}
			}
		}

		return contains;
	}

	//==============================================================================================

	public static boolean contains(String bigString, Collection<String> listOfsmallStrings)
	{
		boolean contains = false;

		if (bigString != null && listOfsmallStrings != null)
		{
			Iterator<String> iterator = listOfsmallStrings.iterator();
			while (iterator.hasNext())
			{
				String aSmallStr = iterator.next();
				contains = bigString.contains(aSmallStr);
				if (contains)
				{
					break;
				}
			}
		}

		return contains;
	}

	//==============================================================================================

	public static <T> boolean contains(Collection<T> collection, T element)
	{
		// A null element gives false without asking the collection, even if the collection holds
		// null.
		return element != null && collection != null && collection.contains(element);
	}

	//==============================================================================================

	public static boolean contains(Object[] array, String element)
	{
		boolean contains = false;
		if (element != null && array != null)
		{
			// Entries are compared with isEqual, so only entries equal to element match and null
			// entries simply do not match; the loop stops at the first hit.
			for(int i=0;!contains && i<array.length;i++)
			{
				contains = Assessor.isEqual(array[i], element);
			}
		}
		return contains;
	}

	//==============================================================================================

	public static boolean contains(char[] array, char element)
	{
		boolean contains = false;
		if (array != null)
		{
			for(int i=0;!contains && i<array.length;i++)
			{
				contains = array[i] == element;
			}
		}
		return contains;
	}

	//==============================================================================================
	
	public static boolean containsReg(String bigString, String smallString)
	{
		boolean contains = false;

		if (bigString != null && smallString != null)
		{
			// smallString is read as a regular expression, not literal text, so "a.c" also matches
			// "abc". It is wrapped in .* that also spans line breaks, because matches must cover the
			// whole string.
			contains = bigString.matches("(?s:.*)" + smallString + "(?s:.*)");
		}

		return contains;
	}
	
	//==============================================================================================
	
	public static boolean matchesReg(String string, String matchString)
	{
		boolean matches = false;

		if (string != null && matchString != null)
		{
			// Unlike containsReg, the regular expression must match the whole string.
			matches = string.matches(matchString);
		}

		return matches;
	}
	//==============================================================================================

	public static boolean startsWith(String firstString, String secondString)
	{
		boolean startsWith = false;

		if (firstString != null && secondString != null)
		{
			startsWith = firstString.startsWith(secondString);
		}

		return startsWith;
	}

	//==============================================================================================

	public static boolean endsWith(String firstString, String secondString)
	{
		boolean endsWith = false;

		if (firstString != null && secondString != null)
		{
			endsWith = firstString.endsWith(secondString);
		}

		return endsWith;
	}

	//==============================================================================================

	public static <T> int compare(Comparable<T> objOne, T objTwo)
			throws CyridexError
	{
		int result;

		// Null sorts before any value: both null give 0, only objOne null gives -1, only objTwo
		// null gives 1; otherwise objOne.compareTo decides.
		if (objOne == null && objTwo == null) {
			result = 0;
		} else if (objOne == null && objTwo != null) {
			result = -1;
		} else if (objOne != null && objTwo != null) {
			result = objOne.compareTo(objTwo);
		} else {
			result = 1;
		}

		return result;
	}

	//==============================================================================================

	public static void assertNotNull(Object object) {
		// Fails with InternalError, an Error, so catch blocks for Exception do not intercept it.
		if (object==null) {
			throw new InternalError("Assertion failed: The object mustn't be null!");
		}
	}
}
