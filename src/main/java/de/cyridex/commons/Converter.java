package de.cyridex.commons;

import de.cyridex.commons.error.CyridexError;
import de.cyridex.commons.error.CyridexException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bietet Methoden zum Konvertieren von einem Objekt in ein anderes sowie Methoden für allgemeine Aufgaben wie runden oder gegebenenfalls auf eine Liste
 * kopieren von verschiedenen Objektarten und andere.
 */
public class Converter {

	/**
	 * These constants are the failure results of toShort, toInt, toInteger and toLong. Each is one
	 * above its type's MIN_VALUE, e.g. -32767 against -32768. A parsed value equal to the constant
	 * cannot be told apart from a failure.
	 */
	public static final short NOSHORT = -32767;

	public static final int NOINT = -2147483647;

	/**
	 * toInteger returns this very instance on failure. Compare by value, because a parsed
	 * -2147483647 is a different Integer object: Integer.valueOf caches only small values.
	 */
	public static final Integer NOINT_OBJECT = NOINT;

	public static final long NOLONG = -9223372036854775807L;


	/**
	 * Komma-Separator.
	 */
	public static final String COMMA = ",";

	/**
	 * Gleichheitszeichen für key=value-Maps.
	 */
	public static final String EQUALS = "=";

	/**
	 * toKeyValueString quotes text containing any of these, because they delimit, quote or escape
	 * entries in the key=value format.
	 */
	public static final String[] CHARACTERS_TO_QUOTE = {EQUALS, COMMA, "'", "\"", "\\"};

	/**
	 * Drei Punkte elliptisch.
	 */
	public static final char HORIZONTAL_ELLIPSIS = '…';

	/**
	 * Leeres String-Array.
	 */
	private static final String[] EMPTY_STRING_ARRAY = new String[0];


	/**
	 * Keys are one-letter strings because lookups build the key with c + "". Only these seven
	 * letters may reach a lookup, since a missing key would return null and fail on unboxing; the
	 * pattern check ensures this.
	 */
	private static Map<String, Integer> romanSigns = new HashMap<String, Integer>();

	/**
	 * Holds the same values as romanSigns in ascending order. The index difference between two
	 * values is the step distance that limits subtraction, so the order must stay ascending.
	 */
	private static List<Integer> romanValues;


	static {
		romanSigns.put("I", 1);
		romanSigns.put("V", 5);
		romanSigns.put("X", 10);
		romanSigns.put("L", 50);
		romanSigns.put("C", 100);
		romanSigns.put("D", 500);
		romanSigns.put("M", 1000);

		romanValues = new ArrayList<Integer>();
		romanValues.add(1);
		romanValues.add(5);
		romanValues.add(10);
		romanValues.add(50);
		romanValues.add(100);
		romanValues.add(500);
		romanValues.add(1000);
	}


	/**
	 * Privater Konstruktor, weil in einer Utility-Klasse alle Methoden statisch sein müssen.
	 */
	private Converter() {
	}


	/**
	 * Rundet den angegebenen Wert auf zwei Nachkommastellen.
	 * 
	 * @param value Double-Wert, der auf zwei Nachkommastellen gerundet dargestellt werden soll
	 * @return String mit der Darstellung der zwei Nachkommastellen
	 */
	public static String toString(double value) {
		// toString(1234.567) gives "1234.57": two digits, '.' as separator and no grouping.
		return toString(value, 2);
	}

	/**
	 * Rundet und konvertiert den übergebenen Wert und erzeugt einen String mit der korrekten Anzahl Nachkommastellen. Es wird immer das Tausender-Trennzeichen
	 * ausgeblendet!
	 * 
	 * @param value Der gerundete und konvertierte Wert
	 * @param nrOfDigitsAfterDecimalPoint Zahl der Nachkommastellen
	 * @return Gerundetes {@code double} als String
	 */
	public static String toString(double value, int nrOfDigitsAfterDecimalPoint) {
		// Locale.ENGLISH fixes '.' as the decimal separator whatever the JVM default locale is.
		return toString(value, nrOfDigitsAfterDecimalPoint, Locale.ENGLISH);
	}

	/**
	 * Rundet und konvertiert den übergebenen Wert und erzeugt einen String mit der korrekten Anzahl Nachkommastellen. Es wird immer das Tausender-Trennzeichen
	 * ausgeblendet!
	 * 
	 * @param value Der gerundete und konvertierte Wert
	 * @param nrOfDigitsAfterDecimalPoint Zahl der Nachkommastellen
	 * @param locale Bestimmt das Dezimaltrennzeichen
	 * @return Gerundetes {@code double} als String
	 */
	public static String toString(double value, int nrOfDigitsAfterDecimalPoint, Locale locale) {

		// Example with 2 digits: multi = 100, and 3.14159 * 100 = 314.159, which Math.round turns
		// into 314; dividing back gives 3.14.
		double multi = Math.pow(10, nrOfDigitsAfterDecimalPoint);

		// den Werte durch Multiplikation mit der Zehnerpotenz auf die Anzahl der Nachkommastellen erweitern, dann Runden,
		// dann Durch Division mit der Zehnerpotenz auf die ursprüngliche Größe herunterskalieren
		double roundedValue = Math.round(value * multi) / multi;
		// Math.round above rounds ties toward positive infinity: with 0 digits 2.5 gives 3 and
		// -2.5 gives -2. DecimalFormat on its own would round ties to even. Math.round returns a
		// long, so value * multi beyond the long range is clamped. The cast expects
		// NumberFormat.getInstance to return a DecimalFormat for the locale.
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(locale);

		// Nachkommastellen-Anzahl auf genau enforcen
		df.setMaximumFractionDigits(nrOfDigitsAfterDecimalPoint);
		// Equal minimum and maximum pad short results, so 3.1 with 2 digits prints "3.10".
		df.setMinimumFractionDigits(nrOfDigitsAfterDecimalPoint);

		// Kein grouping verwenden, was ab 10000 ein Tausender-Trennzeichen einfügen würde
		df.setGroupingUsed(false);

		return df.format(roundedValue);
	}

	/**
	 * Konvertiert ein Datum in einen String im Format dd.MM.yyyy HH:mm:ss
	 * 
	 * @param date zu formatierendes Datum
	 * @return Datum als formatierter String
	 */
	public static String toString(Date date) {
		String string;
		if (date == null) {
			string = "";
		}

		else {
			// A new formatter is created per call because SimpleDateFormat instances are not
			// thread-safe. It uses the JVM default time zone and locale.
			SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			string = formatter.format(date);
		}

		return string;
	}

	/**
	 * Konvertiert ein Datum in einen String im Format dd.MM.yyyy HH:mm:ss
	 * 
	 * @param cal zu formatierendes Datum
	 * @return Datum als formatierter String
	 */
	public static String toString(Calendar cal) {
		String string;
		if (cal == null) {
			string = "";
		}

		else {
			// getTime yields only the instant, so the Calendar's own time zone is not used;
			// formatting happens in the JVM default zone.
			string = toString(cal.getTime());
		}

		return string;
	}

	/**
	 * Konvertiert ein Objekt in einen String. Arrays, Collections, Maps und Datumswerte werden gesondert behandelt, alle anderen Objekte über
	 * {@code Object#toString()}. Für {@code null} oder bei einem Fehler wird ein leerer String geliefert.
	 * 
	 * @param object das zu konvertierende Objekt
	 * @return String-Darstellung des Objekts
	 */
	public static String toString(Object object) {
		String result;
		try {
			// String is returned as it is. Primitive arrays such as int[] are not Object[] and end
			// in their own toString().
			if (object instanceof String) {
				result = (String) object;
			}

			else if (object instanceof Object[]) {
				result = toString((Object[]) object);
			}

			else if (object instanceof Calendar) {
				result = toString((Calendar) object);
			}

			else if (object instanceof Date) {
				result = toString((Date) object);
			}

			else if (object instanceof Map) {
				result = toKeyValueString((Map<?, ?>) object);
			}

			else if (object instanceof Collection) {
				result = toString((Collection<?>) object);
			}

			// weitere Klassen behandeln wir nicht mit Spezialbehandlung, deshalb die Behandlung des Falles object==null, also Methodenaufruf möglich!
			else if (object == null) {
				result = "";
			}

			else {
				result = object.toString();
			}

		} catch (Exception e) {
			// Any exception raised during conversion, e.g. by an object's own toString(), yields
			// "" instead of propagating.
			result = "";
		}

		return result;
	}

	/**
	 * Konvertiert die in {@code objects} gespeicherten Objekte in einen kommaseparierten String. Bei mehr als einem Eintrag wird die Liste in eckige Klammern
	 * eingeschlossen.
	 * 
	 * @param objects Array mit Objekten
	 * @return String mit den konvertierten Einträgen
	 */
	public static String toString(Object[] objects) {
		StringBuilder result = new StringBuilder();
		// A single element is written without brackets, so {"a"} and "a" both give "a". null and
		// empty arrays give "". Elements go through toString(Object), so {"a", null} gives "[a,]".
		if (objects != null && objects.length > 0) {
			if (objects.length > 1) {
				result.append("[");
			}

			for (int i = 0; i < objects.length; i++) {
				if (i > 0)
					result.append(",");

				result.append(toString(objects[i]));
			}

			if (objects.length > 1) {
				result.append("]");
			}
		}

		return result.toString();
	}

	/**
	 * Konvertiert die in {@code objects} gespeicherten Objekte in einen kommaseparierten String. Bei mehr als einem Eintrag wird die Liste in eckige Klammern
	 * eingeschlossen.
	 * 
	 * @param objects Collection mit Objekten
	 * @return String mit den konvertierten Einträgen
	 */
	public static String toString(Collection<?> objects) {
		StringBuilder result = new StringBuilder();
		// Same format as the array variant, in the collection's own iteration order.
		if (objects != null && objects.size() > 0) {
			if (objects.size() > 1) {
				result.append("[");
			}

			boolean first = true;
			for (Object object : objects) {
				if (first)
					first = false;
				else
					result.append(",");

				result.append(toString(object));
			}

			if (objects.size() > 1) {
				result.append("]");
			}
		}

		return result.toString();
	}

	/**
	 * Konvertiert in einen Textwert.
	 * 
	 * @param value der Wahrheitswert
	 * @return {@code String} mit Wert "true" oder "false"
	 */
	public static String toStringAlpha(boolean value) {
		return String.valueOf(value);
	}

	/**
	 * Konvertiert in einen Ziffern-Wert.
	 * 
	 * @param value der Wahrheitswert
	 * @return {@code String} mit Wert "1" oder "0"
	 */
	public static String toStringNumber(Boolean value) {
		String result;
		// null counts as false.
		if (value == null) {
			result = "0";
		}

		else {
			result = toStringNumber(value.booleanValue());
		}

		return result;
	}

	/**
	 * Konvertiert in einen Ziffern-Wert.
	 * 
	 * @param value der Wahrheitswert
	 * @return {@code Integer} mit Wert 1 oder 0
	 */
	public static Integer toInteger(boolean value) {
		return value ? 1 : 0;
	}

	/**
	 * Konvertiert in einen Ziffern-Wert.
	 * 
	 * @param value der Wahrheitswert
	 * @return {@code String} mit Wert "1" oder "0"
	 */
	public static String toStringNumber(boolean value) {
		String result;
		if (value) {
			result = "1";
		}

		else {
			result = "0";
		}

		return result;
	}

	/**
	 * Konvertiert die in {@code objectArray} gespeicherten Objekte in Stringwerte. {@code null}-Einträge bleiben {@code null}; ein {@code String[]} oder
	 * {@code null} wird unverändert zurückgegeben.
	 * 
	 * @param objectArray Array, das die Objekte enthält, die als Strings zurückgegeben werden sollen
	 * @return Array mit String-Werten
	 */
	public static String[] toStringArray(Object[] objectArray) {
		String[] result;
		// A String[] is returned as the same instance, not a copy, so later writes affect the
		// caller's array. Other arrays keep null elements as null at their index.
		if (objectArray == null || objectArray instanceof String[]) {
			result = (String[]) objectArray;
		}

		else {
			result = new String[objectArray.length];
			for (int i = 0; i < objectArray.length; i++) {
				Object currentValue = objectArray[i];
				if (currentValue != null) {
					result[i] = currentValue.toString();
				}
			}
		}

		return result;
	}

	/**
	 * Konvertiert die in {@code collection} gespeicherten Objekte in Stringwerte. {@code null}-Einträge bleiben {@code null}; für {@code null} wird
	 * {@code null} zurückgegeben.
	 * 
	 * @param collection Collection von Werten, die als strings ausgegeben werden sollen
	 * @return Array mit String-Werten
	 */
	public static String[] toStringArray(Collection<? extends Object> collection) {
		String[] result;
		if (collection == null) {
			result = null;
		}

		else {
			result = new String[collection.size()];
			int i = 0;
			for (Object obj : collection) {
				if (obj != null) {
					result[i] = obj.toString();
				}

				// i advances for null elements too, so every value keeps its position.
				i++;
			}
		}

		return result;
	}

	/**
	 * Konvertiert die in {@code stringValues} gespeicherten Objekte in Stringwerte.
	 * 
	 * @param stringValues Verkettete Werte, die als Liste ausgegeben werden sollen
	 * @return {@code List} mit String-Werten
	 */
	public static List<String> toStringList(String[] stringValues) {
		List<String> result;
		if (stringValues == null) {
			// null yields an empty list; null elements of the array are kept.
			result = new ArrayList<String>(0);
		}

		else {
			result = new ArrayList<String>(stringValues.length);
			for (String currentValue : stringValues) {
				result.add(currentValue);
			}
		}

		return result;
	}

	/**
	 * Konvertiert eine {@code Collection} von {@code Object}s zu einem {@code List} von {@code String}-Objekten.
	 * 
	 * @param collection Collection von Werten, die als strings ausgegeben werden sollen
	 * @return {@code List} mit String-Werten
	 */
	public static List<String> toStringList(Collection<?> collection) {
		List<String> res;
		if (collection != null) {
			res = new ArrayList<String>(collection.size());
			for (Object o : collection) {
				if (o != null) {
					// null elements are dropped, so the list can be shorter than the collection,
					// unlike toStringArray(Collection).
					res.add(o.toString());
				}
			}
		} else {
			res = new ArrayList<String>(0);
		}

		return res;
	}

	/**
	 * Konvertiert in eine {@code short}-Wert. Wenn der Objekt {@code null} ist oder keine Konvertierung möglich ist, wird {@code NOSHORT} zurückgegeben.
	 * Whitespace am Anfang und Ende des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine short-Konstante umgewandelt werden soll
	 * @return short-Wert oder {@code NOSHORT}, wenn keine Konvertierung möglich war
	 */
	public static int toShort(Object object) {
		// Non-Short objects go through toString(), so Integer 5 converts but Double 5.0 ("5.0")
		// does not. Values outside -32768..32767, null and unparsable text all give NOSHORT.
		int result;
		try {
			if (object instanceof Short)
				result = ((Short) object).shortValue();

			else
				result = Short.parseShort(trim(object.toString()));

		} catch (Exception e) {
			result = NOSHORT;
		}

		return result;
	}


	/**
	 * Same as toShort, but failures give 0, which cannot be told apart from a parsed 0.
	 */
	public static int toShort0(Object object) {
		int result;
		try {
			if (object instanceof Short)
				result = ((Short) object).shortValue();

			else
				result = Short.parseShort(trim(object.toString()));

		} catch (Exception e) {
			result = 0;
		}

		return result;
	}

	/**
	 * Konvertiert in eine {@code int}-Wert. Wenn die Konvertierung nicht möglich ist, wird {@code java.lang.NumberFormatException} geworfen. Whitespace am Anfang
	 * und Ende des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine int-Konstante umgewandelt werden soll
	 * @return Konvertierter {@code int}-Wert
	 * @throws NumberFormatException falls die Konvertierung nicht durchführbar ist
	 */
	public static int toIntSafe(Object object) throws NumberFormatException {
		int result;

		// null reaches object.toString() and throws NullPointerException rather than
		// NumberFormatException; toInt and toInt0 catch both. Long values go through their text,
		// so 5L converts and values beyond the int range throw.
		if (object instanceof Integer)
			result = (Integer) object;
		else if (object instanceof Short)
			result = ((Short) object).intValue();
		else
			result = Integer.parseInt(trim(object.toString()));
		return result;
	}


	/**
	 * Konvertiert in eine {@code int}-Wert. Wenn die Konvertierung nicht möglich ist, wird {@code NOINT}-Konstante zurückgegeben. Whitespace am Anfang und Ende
	 * des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine int-Konstante umgewandelt werden soll
	 * @return Konverter {@code int}-Wert oder {@code NOINT}, wenn keine Konvertierung möglich war
	 */
	public static int toInt(Object object) {
		int result;
		try {
			result = toIntSafe(object);
		} catch (Exception e) {
			result = NOINT;
		}

		return result;
	}


	/**
	 * Like toInt, but failures give 0.
	 */
	public static int toInt0(Object object) {
		int result;
		try {
			result = toIntSafe(object);
		} catch (Exception e) {
			result = 0;
		}

		return result;
	}

	/**
	 * Konvertiert in eine {@link Integer}-Zahl. Wenn die Konvertierung nicht möglich ist, wird {@code java.lang.NumberFormatException} geworfen. Whitespace am
	 * Anfang und Ende des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine int-Konstante umgewandelt werden soll
	 * @return Konverter {@code Integer}-Wert
	 * @throws NumberFormatException falls l die Konvertierung nicht durchführbar ist
	 */
	public static Integer toIntegerSafe(Object object) {
		// Unlike toIntSafe, null is rejected explicitly with NumberFormatException.
		if (object == null) {
			throw new NumberFormatException("The null object can't be converted into an Integer.");
		}

		Integer result;
		if (object instanceof Integer)
			result = (Integer) object;
		else if (object instanceof Short)
			result = ((Short) object).intValue();
		else
			result = Integer.valueOf(trim(object.toString()));

		return result;
	}

	/**
	 * Konvertiert in eine {@link Integer}-Zahl. Wenn die Konvertierung nicht möglich ist, wird {@code NOINT}-Konstante zurückgegeben. Whitespace am Anfang und
	 * Ende des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine int-Konstante umgewandelt werden soll
	 * @return Konverter {@code int}-Wert oder {@code NOINT}, wenn keine Konvertierung möglich war
	 */
	public static Integer toInteger(Object object) {
		Integer result;
		try {
			result = toIntegerSafe(object);
		} catch (Exception e) {
			result = NOINT_OBJECT;
		}

		return result;
	}


	public static Integer toInteger0(Object object) {
		Integer result;
		try {
			result = toIntegerSafe(object);
		} catch (Exception e) {
			result = 0;
		}

		return result;
	}


	/**
	 * Konvertiert die in {@code objectArray} gespeicherten Objekte in Integer-Werte. {@code null}-Einträge bleiben {@code null}; für {@code null} wird eine leere
	 * Liste geliefert.
	 * 
	 * @param objectArray Array, das die Objekte enthält, die als Integers in einer Liste zurückgegeben werden sollen
	 * @return {@code List<Integer>} mit Integer-Werten
	 */
	public static List<Integer> toIntegerList(Object[] objectArray) {
		List<Integer> result;
		if (objectArray == null) {
			result = new ArrayList<Integer>(0);
		}

		else {
			result = new ArrayList<Integer>(objectArray.length);

			for (Object object : objectArray) {
				if (object == null) {
					result.add(null);
				}

				else {
					// An entry that cannot be converted throws NumberFormatException out of this
					// method, and no partial list is returned.
					result.add(toIntegerSafe(object));
				}
			}
		}

		return result;
	}

	/**
	 * Konvertiert die in {@code collection} gespeicherten Objekte in Integer-Werte. {@code null}-Einträge bleiben {@code null}; für {@code null} wird eine leere
	 * Liste geliefert.
	 * 
	 * @param collection Collection, die die Objekte enthält, die als Integers in einer Liste zurückgegeben werden sollen
	 * @return {@code List<Integer>} mit Integer-Werten
	 */
	public static List<Integer> toIntegerList(Collection<? extends Object> collection) {
		List<Integer> result;
		if (collection == null) {
			result = new ArrayList<Integer>(0);
		}

		else {
			result = new ArrayList<Integer>(collection.size());
			for (Object object : collection) {
				if (object instanceof Integer) {
					result.add((Integer) object);
				}

				else if (object == null) {
					result.add(null);
				}

				else {
					// Integer entries are added as they are. Anything else converts as in the
					// array variant and throws on failure.
					result.add(toIntegerSafe(object));
				}
			}
		}

		return result;
	}

	/**
	 * Konvertiert ein Object oder Primitive in {@code long}-Konstante. Wenn die Konvertierung nicht möglich ist, wird {@code NOLONG}-Konstante zurückgegeben.
	 * Whitespace am Anfang und Ende des übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine {@code long}-Konstante umgewandelt werden soll
	 * @return Konverter {@code long}-Wert oder {@code NOLONG}, wenn keine Konvertierung möglich war
	 */
	public static long toLong(Object object) {
		// Long, Integer and Short are widened directly. Everything else goes through its text, so
		// a value with a fractional part gives NOLONG, as do null and out-of-range text.
		long result;
		try {
			if (object instanceof Long) {
				result = (Long) object;
			}

			else if (object instanceof Integer) {
				result = ((Integer) object).longValue();
			}

			else if (object instanceof Short) {
				result = ((Short) object).longValue();
			}

			else {
				result = Long.parseLong(trim(object.toString()));
			}
		} catch (Exception e) {
			result = NOLONG;
		}

		return result;
	}


	/**
	 * Same as toLong, but failures give 0.
	 */
	public static long toLong0(Object object) {
		long result;
		try {
			if (object instanceof Long) {
				result = (Long) object;
			}

			else if (object instanceof Integer) {
				result = ((Integer) object).longValue();
			}

			else if (object instanceof Short) {
				result = ((Short) object).longValue();
			}

			else {
				result = Long.parseLong(trim(object.toString()));
			}
		} catch (Exception e) {
			result = 0;
		}

		return result;
	}

	/**
	 * Konvertiert in {@code boolean}-Wert. Wenn die Konvertierung nicht möglich ist, wird {@code true} zurückgegeben. Whitespace am Anfang und Ende des
	 * übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine {@code boolean}-Konstante umgewandelt werden soll
	 * @return {@code boolean}-Wert oder {@code true}, wenn keine Konvertierung möglich war
	 */
	public static boolean toBooleanTrue(Object object) {
		return toBoolean(object, true);
	}

	/**
	 * Konvertiert in {@code boolean}-Wert. Wenn die Konvertierung nicht möglich ist, wird {@code false} zurückgegeben. Whitespace am Anfang und Ende des
	 * übergebenen Strings wird ignoriert.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine {@code boolean}-Konstante umgewandelt werden soll
	 * @return {@code boolean}-Wert oder {@code false}, wenn keine Konvertierung möglich war
	 */
	public static boolean toBooleanFalse(Object object) {
		return toBoolean(object, false);
	}

	/**
	 * Konvertiert in {@code boolean}-Wert. Wenn die Konvertierung nicht möglich ist, wird {@code default} zurückgegeben. Whitespace am Anfang und Ende des
	 * übergebenen Strings wird ignoriert. Die erkannten Texte sind bei {@link #toBoolean(Object)} beschrieben.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine {@code boolean}-Konstante umgewandelt werden soll
	 * @param defaultValue Der default-Wert, der bei fehlgeschlagener Konvertierung zurückgegeben wird
	 * @return {@code boolean}-Wert oder {@code default}, wenn keine Konvertierung möglich war
	 */
	public static boolean toBoolean(Object object, boolean defaultValue) {
		// null returns the default directly, because toBoolean(Object) would throw on null.
		boolean result = defaultValue;
		if (object != null) {
			try {
				result = toBoolean(object);
			} catch (Exception ie) {
				// Nicht konvertierbare Werte liefern den default-Wert
			}
		}

		return result;
	}


	/**
	 * Konvertiert in {@code boolean}-Wert. Whitespace am Anfang und Ende des übergebenen Strings wird ignoriert. Die Texte "true", "on", "1", "x", "yes", "y",
	 * "ja", "j" (alles klein, alles groß, Mischungen) führen zu {@code true}. Die Worte "false", "off", "0", "o", "no", "n" und "nein" führen zu {@code false}.
	 * 
	 * @param object Zeichenkette oder Objekt, das in eine {@code boolean}-Konstante umgewandelt werden soll
	 * @return {@code boolean}-Wert
	 * @throws CyridexException falls object keinen bekannten Wahrheitswert darstellt
	 */
	public static boolean toBoolean(Object object) throws CyridexException {
		boolean result;

		if (object instanceof Boolean) {
			result = (Boolean) object;
		}

		else {
			// Only the listed words count, compared after trim; "1" and "0" need no case handling.
			// An empty string matches nothing and throws.
			String string = trim(object.toString());
			if (string.equalsIgnoreCase("true") || string.equals("1") || string.equalsIgnoreCase("x") || string.equalsIgnoreCase("on")
					|| string.equalsIgnoreCase("yes") || string.equalsIgnoreCase("y") || string.equalsIgnoreCase("j") || string.equalsIgnoreCase("ja")) {

				result = true;
			}

			else if (string.equalsIgnoreCase("false") || string.equals("0") || string.equalsIgnoreCase("o") || string.equalsIgnoreCase("off")
					|| string.equalsIgnoreCase("no") || string.equalsIgnoreCase("n") || string.equalsIgnoreCase("nein")) {
				result = false;
			}

			else {
				throw new CyridexException("Couldn't convert '" + object + "' to boolean value!");
			}
		}

		return result;
	}

	/**
	 * Wandelt Object in char um. Das Objekt muss hierzu entweder ein Character oder eine Zeichenkette enthalten, die nur ein Zeichen enthält.
	 * 
	 * @param object Character oder zeichenkettenartiges Objekt, das nur ein Zeichen enthält.
	 * @return Zeichenwert
	 */
	public static char toChar(Object object) throws ParseException {
		if (object == null) {
			throw new ParseException("Couldn't convert to char value because object is null!", 0);
		}

		char result;

		if (object instanceof Character) {
			result = (Character) object;
		}

		else if (object instanceof CharSequence) {
			// Any CharSequence of length exactly 1 is accepted, e.g. a String or a StringBuilder
			// holding one character. The ParseException's error offset carries the actual length.
			CharSequence cs = (CharSequence) object;
			if (cs.length() != 1) {
				throw new ParseException("Couldn't convert '" + object + "' to char value because it does not have exactly one character!", cs.length());
			}

			result = cs.charAt(0);
		}

		else {
			throw new ParseException("Couldn't convert '" + object + "' to char value because conversion from class " + object.getClass() + " is not supported!",
					0);
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static <T> T[] concat(T[] first, T[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		T[] result;
		// When Assessor.isEmpty reports rest as empty, first itself is returned, not a copy.
		// Otherwise a new array is built, even if every rest entry is null; null entries are
		// skipped.
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (T[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			// Arrays.copyOf keeps the runtime component type of first. A rest array whose elements
			// don't fit that type makes System.arraycopy throw ArrayStoreException. A summed
			// length beyond Integer.MAX_VALUE turns negative, and Arrays.copyOf then throws
			// NegativeArraySizeException.
			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (T[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static char[] concat(char[] first, char[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		char[] result;
		// Same scheme as the generic concat; the primitive overloads differ only in element type.
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (char[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (char[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static byte[] concat(byte[] first, byte[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		byte[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (byte[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (byte[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static short[] concat(short[] first, short[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		short[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (short[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (short[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static int[] concat(int[] first, int[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		int[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (int[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (int[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static long[] concat(long[] first, long[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		long[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (long[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (long[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static float[] concat(float[] first, float[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		float[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (float[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (float[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt.
	 * 
	 * @param first Das erste Array, mit dem das Return-Array beginnen soll
	 * @param rest Erzeugt ein Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 * @return Eine Array, das sich aus {@code first} und allen {@code rest}-Arrays zusammensetzt
	 */
	public static double[] concat(double[] first, double[]... rest) {
		if (first == null) {
			throw new IllegalArgumentException("First array mustn't be null!");
		}

		double[] result;
		if (Assessor.isEmpty(rest)) {
			result = first;
		}

		else {
			int length = first.length;
			for (double[] array : rest) {
				if (array != null) {
					length += array.length;
				}
			}

			result = Arrays.copyOf(first, length);

			int pos = first.length;
			for (double[] array : rest) {
				if (array != null) {
					System.arraycopy(array, 0, result, pos, array.length);
					pos += array.length;
				}
			}
		}

		return result;
	}

	/**
	 * Creates a new hashtable with entries for each key-value pair element delimited by COMMA and EQUALS like "key=value".
	 * 
	 * @param string String with entries for each key-value pair element delimited by COMMA and EQUALS like "key=value,key=value"
	 * @return A new hashtable with key-value pairs
	 */
	public static Map<String, Object> toMap(String string) {
		Map<String, Object> map = new HashMap<>();
		return toMap(string, map);
	}

	/**
	 * Puts an entry for each key-value pair element delimited by COMMA and EQUALS like "key=value" into the given map.
	 * 
	 * @param string String with entries for each key-value pair element delimited by COMMA and EQUALS like "key=value,key=value"
	 * @param map A map to write the key-value pairs in
	 * @return {@code map} containing the key-value pairs
	 */
	public static Map<String, Object> toMap(String string, Map<String, Object> map) {
		return toMap(string, map, COMMA);
	}

	/**
	 * Creates a new Map from a comma separated list of entries like "key=value"; keys and values may be enclosed in apostrophes or quotation marks.
	 * 
	 * @param propertyValueString Eine durch Komma separierte Liste von Einträgen in der Art "'x'=y"
	 * @return Die Map mit den einzelnen Einträgen
	 */
	public static Map<String, String> toStringMap(String propertyValueString) {
		Map<String, String> propertiesMap = new HashMap<String, String>();
		return toStringMap(propertyValueString, propertiesMap);
	}

	/**
	 * Puts the entries of a comma separated list like "key=value" into the given map.
	 * 
	 * @param propertyValueString Comma separated list of key-value pairs
	 * @param propertiesMap A map to write the key-value pairs in
	 * @return {@code propertiesMap} containing the key-value pairs
	 */
	public static Map<String, String> toStringMap(String propertyValueString, Map<String, String> propertiesMap) {
		return toStringMap(propertyValueString, propertiesMap, ',');
	}

	/**
	 * Remove all entries from a given Map which have values which are empty.
	 * 
	 * @param map Map to be manipulated
	 */
	public static void removeEmptyValues(Map<?, ?> map) {
		if (map != null) {
			// Can't use entry set as removing during iterate throws exception
			Object[] keys = map.keySet().toArray();
			for (Object key : keys) {
				Object value = map.get(key);
				if (Assessor.isEmpty(value)) {
					map.remove(key);
				}
			}
		}
	}


	/**
	 * Puts an entry for each key-value pair element delimited by custom {@code separator} and EQUALS like "key=value" into the given map. Repeated keys collect
	 * their values in an array.
	 * 
	 * @param string String with entries for each key-value pair element delimited by {@code separator} and EQUALS like "key=value,key=value". If this is
	 * 		{@code null}, {@code map} is returned unchanged.
	 * @param map A map to write the key-value pairs in
	 * @param separator Characters that are used to separate the list items in {@code string}
	 * @return {@code map} containing the key-value pairs
	 */
	public static Map<String, Object> toMap(String string, Map<String, Object> map, String separator) {
		if (string != null) {
			// separator is a set of delimiter characters, not a sequence: ",;" splits at either
			// one. StringTokenizer drops empty sections, so "a=1,,b=2" yields two entries.
			// Apostrophes and quotes have no special meaning here, unlike in toStringMap.
			StringTokenizer listTokenizer = new StringTokenizer(string, separator);

			while (listTokenizer.hasMoreTokens()) {
				String section = trim(listTokenizer.nextToken());
				StringTokenizer equalsTokenizer = new StringTokenizer(section, EQUALS);

				String key;
				String value;

				// A lone "=" yields no tokens at all, so it is handled before the token counts.
				// Accepted forms after trimming: "=" gives "" to "", "=v" gives "" to "v", "k="
				// gives "k" to "", "k=v" gives "k" to "v". Because empty tokens vanish, "a==b"
				// also reads as a to b. "k", "==" and "a=b=c" throw CyridexError.
				if (Assessor.isEqual(section, EQUALS)) {
					key = "";
					value = "";
				}

				else if (equalsTokenizer.countTokens() == 1 && section.startsWith(EQUALS)) {
					key = "";
					value = trim(equalsTokenizer.nextToken());
				}

				else if (equalsTokenizer.countTokens() == 1 && section.endsWith(EQUALS)) {
					key = trim(equalsTokenizer.nextToken());
					value = "";
				}

				else if (equalsTokenizer.countTokens() == 2) {
					key = trim(equalsTokenizer.nextToken());
					value = trim(equalsTokenizer.nextToken());
				}

				else {
					throw new CyridexError("The string '" + string + "' contains a section '" + section + "' that cannot be split into a key value pair!");
				}


				// A repeated key turns the value into an array in input order. "a=1,a=2" gives
				// String[]{"1","2"}, and a third a=3 gives Object[]{"1","2","3"}. Values already
				// in map before the call must be String or Object[], otherwise the cast below
				// throws ClassCastException.
				Object oldValue = map.put(key, value);
				if (oldValue != null) {
					// Magically convert single entry value to array
					if (oldValue instanceof String) {
						map.put(key, new String[]{(String) oldValue, value});
					}

					else {
						Object[] oldValueArray = (Object[]) oldValue;
						Object[] newValue = new Object[oldValueArray.length + 1];

						System.arraycopy(oldValue, 0, newValue, 0, oldValueArray.length);
						newValue[newValue.length - 1] = value;

						map.put(key, newValue);
					}
				}
			}
		}

		return map;
	}

	/**
	 * Puts keys and values into the given Map where each key-value pair element must be a single key and value instance (no list of values). As
	 * {@code separatorChar} any character can be defined to separate the key-value pairs in {@code string}, whereas single characters are escaped by a leading
	 * {@code \}. Example: "key='my value'" - only the values inside the apostrophes are taken as value (with no apostrophes). Example2: "key=\'my value\'" - the
	 * key is "key" and the value is "'my value'".
	 * 
	 * @param string Escaped string containing the key-value pairs.
	 * @param map A map to write the key-value pairs in
	 * @param separatorChar Character separating the key-value pairs; inside apostrophes or quotation marks it is taken as part of the key or value.
	 * @return {@code map} containing the key-value pairs based on {@code string}
	 */
	public static Map<String, String> toStringMap(String string, Map<String, String> map, char separatorChar) {
		// Parses one entry per pass: optional whitespace, key, '=', value, then one separator
		// character. A null string leaves map untouched and an empty string adds nothing. Unlike
		// toMap, a repeated key overwrites the earlier value.
		if (string != null) {
			int i = 0;
			while (i < string.length()) {
				// Overread whitespace
				i = jumpOverSpace(string, i);

				char c;
				StringBuilder key = new StringBuilder();
				char startChar = '\0';
				int j = 0;
				// A backslash takes the next character literally, even a quote, '=' or the
				// separator. A backslash as the very last character is kept as itself. A quote
				// opens quoting only at j == 0, so for \'k the key is 'k.
				for (; i + j < string.length(); j++) {
					c = string.charAt(i + j);
					// Escaped character
					if (c == '\\') {
						j++;
						if (i + j < string.length()) {
							key.append(string.charAt(i + j));
						} else {
							key.append(c);
						}
					}

					// Leading apostrophes indicate to read until next apostrophe
					else if (j == 0 && ((c == '\'') || c == '\"')) {
						startChar = c;
					}

					// Stop reading at apostrophes if it's not an inner apostrophe
					else if (startChar != '\0' && c == startChar) {
						// This j++ consumes the closing quote. Text between the closing quote and
						// '=' may only be whitespace; "'a'b=c" reaches the check below and throws.
						j++;
						break;
					}

					// Stop reading after '=' if we're not in a nested apostrophe
					else if (startChar == '\0' && (c == '=')) {
						break;
					}

					else {
						key.append(c);
					}
				}

				// Advance to the read position
				i += j;
				i = jumpOverSpace(string, i);

				String message;
				// Throws for any key without '='. This includes whitespace after the last
				// separator: "a=1, " fails at end of string, while "a=1," is accepted.
				if (i >= string.length() || string.charAt(i) != '=') {
					message = "Expected '=' at position " + i + " in string '" + string + "' but found ";
					if (i < string.length()) {
						message += "'" + string.charAt(i) + "'";
					}

					else {
						message += "end of string";
					}

					message += "!";
					throw new CyridexError(message);
				}

				// Overread '='
				i++;

				// Overread whitespace after '='
				i = jumpOverSpace(string, i);

				StringBuilder value = new StringBuilder();
				startChar = '\0';
				char c2 = '\0';
				// Value rules mirror the key rules, except that an unquoted value ends at
				// separatorChar instead of '='. A quoted value may contain the separator, as in
				// k='a,b'.
				for (j = 0; i + j < string.length(); j++) {
					c2 = string.charAt(i + j);

					// Escaped character
					if (c2 == '\\') {
						j++;
						if (i + j < string.length()) {
							value.append(string.charAt(i + j));
						} else {
							value.append(c2);
						}
					}

					// Leading apostrophes indicate to read until next apostrophe excluding leading and trailing whitespace
					else if (j == 0 && (c2 == '\'' || c2 == '\"')) {
						startChar = c2;
					}

					// Stop reading at apostrophes if it's not an inner apostrophe
					else if (startChar != '\0' && c2 == startChar) {
						j++;
						break;
					}

					// Stop reading after 'separatorChar' if we're not in a nested apostrophe
					else if (startChar == '\0' && c2 == separatorChar) {
						break;
					}

					else {
						value.append(c2);
					}
				}

				// i now points at the separator, or just past a closing quote, and the i++ after
				// the put skips exactly one character. After a quoted value the separator must
				// follow the quote directly: in "a='x' ,b=y" the space is skipped and ",b" becomes
				// the next key.
				i += j;
				// A value whose last read character closed the quote keeps its inner whitespace,
				// e.g. k=' x ' gives " x ". An unquoted value is trimmed, so an escaped trailing
				// space as in k=x\  still ends as "x". Keys are always trimmed.
				map.put(trim(key.toString()), startChar != '\0' && c2 == startChar ? value.toString() : trim(value.toString()));

				// Skip the separator to the next entry
				i++;
			}
		}

		return map;
	}


	/**
	 * Jumps over whitespace in {@code string}.
	 * 
	 * @param string The string containing whitespace that comes first
	 * @param i The position where whitespace should be overread and the overread position should be returned
	 * @return Updated {@code i}
	 */
	private static int jumpOverSpace(String string, int i) {
		// Skips only space, tab, LF and CR. A no-break space is not skipped here, although trim
		// later removes it from keys and unquoted values.
		for (; i < string.length(); i++) {
			char c = string.charAt(i);
			if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
				break;
			}
		}

		return i;
	}

	/**
	 * Converts {@code map} into a String with the format "key=value,key=value"; keys and values containing special characters are quoted.
	 * 
	 * @param map a key-value pair map
	 * @return a String with the format
	 */
	public static String toKeyValueString(Map<?, ?> map) {
		// map must not be null. Keys and values pass through toString(Object), so null becomes "",
		// arrays and collections become bracketed lists, and dates are formatted.
		StringBuilder result = new StringBuilder();
		String wrapper;

		for (Map.Entry<?, ?> entry : map.entrySet()) {
			// Every entry writes at least "=", so a non-empty builder always means an earlier
			// entry exists.
			if (result.length() > 0) {
				result.append(COMMA);
			}

			String key = toString(entry.getKey());
			if (Assessor.contains(key, CHARACTERS_TO_QUOTE)) {
				// Text containing an apostrophe is wrapped in quotation marks, other text in
				// apostrophes. Backslashes and the chosen wrapper character are escaped with a
				// backslash. This is the quoting form that toStringMap reads, with ',' as separator.
				if (Assessor.contains(key, "'")) {
					wrapper = "\"";
				} else {
					wrapper = "'";
				}

				result.append(wrapper).append(key.replace("\\", "\\\\").replace(wrapper, "\\" + wrapper)).append(wrapper);
			}

			else {
				result.append(key);
			}

			result.append(EQUALS);

			String value = toString(entry.getValue());
			if (Assessor.contains(value, CHARACTERS_TO_QUOTE)) {
				if (Assessor.contains(value, "'")) {
					wrapper = "\"";
				} else {
					wrapper = "'";
				}

				result.append(wrapper).append(value.replace("\\", "\\\\").replace(wrapper, "\\" + wrapper)).append(wrapper);
			}

			else {
				result.append(value);
			}
		}

		return result.toString();
	}


	/**
	 * Liefert einen String in der Syntax {@code entry,entry}, wobei die Einträge jeweils das Resultat von {@code Object#toString()} sind.
	 * 
	 * @param objectArray Array, das die Objekte enthält, die als Liste von Strings zurückgegeben werden sollen
	 * @return String in der Syntax {@code entry,entry}, wobei die einzelnen Einträge das Ergebnis von {@code Object#toString()} sind
	 */
	public static String toCommaSeparatedString(Object[] objectArray) {
		StringBuilder sb = new StringBuilder();
		if (objectArray != null) {
			for (int i = 0; i < objectArray.length; i++) {
				if (i > 0) {
					sb.append(',');
				}

				Object value = objectArray[i];
				// Nested arrays and collections are flattened without brackets, and null is
				// written as "null", unlike toString(Object[]).
				if (value instanceof Object[]) {
					sb.append(toCommaSeparatedString((Object[]) value));
				}

				else if (value instanceof Collection) {
					sb.append(toCommaSeparatedString((Collection<?>) value));
				}

				// Object could be null
				else if (value == null) {
					sb.append("null");
				}

				else {
					sb.append(value.toString());
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Liefert einen String in der Syntax {@code entry,entry}, wobei die Einträge jeweils das Resultat von {@code Object#toString()} sind.
	 * 
	 * @param objects Collection, die die Objekte enthält, die als Liste von Strings zurückgegeben werden sollen
	 * @return String in der Syntax {@code entry,entry}, wobei die einzelnen Einträge das Ergebnis von {@code Object#toString()} sind
	 */
	public static String toCommaSeparatedString(Collection<?> objects) {
		StringBuilder sb = new StringBuilder();
		if (objects != null) {
			boolean first = true;
			for (Object object : objects) {
				if (!first) {
					sb.append(',');
				} else {
					first = false;
				}

				if (object instanceof Object[])
					sb.append(toCommaSeparatedString((Object[]) object));

				else if (object instanceof Collection)
					sb.append(toCommaSeparatedString((Collection<?>) object));

				else if (object == null) {
					sb.append("null");
				}

				else {
					sb.append(object.toString());
				}
			}

		}

		return sb.toString();
	}

	/**
	 * Liefert einen String in der Syntax {@code 'entry','entry'}, wobei die Einträge jeweils das Resultat von {@code Object#toString()} sind.
	 * 
	 * @param objectArray Array that contains all Objects that are put in the list as Strings
	 * @return String in the syntax {@code 'entry','entry'} where entries are equal to the result of {@code Object#toString()}
	 */
	public static String toCommaSeparatedStringWithApostrophes(Object[] objectArray) {
		StringBuilder sb = new StringBuilder();

		if (objectArray != null) {
			for (int i = 0; i < objectArray.length; i++) {
				if (i > 0) {
					sb.append(',');
				}

				sb.append("'");
				// Elements must not be null. Apostrophes inside an element are not escaped.
				sb.append(objectArray[i].toString());
				sb.append("'");
			}
		}

		return sb.toString();
	}

	/**
	 * Konvertiert eine Liste von kommaseparierten String-Werten in ein Array. Die durch das Komma getrennten Abschnitte werden Trim-Whitespace am Anfang und
	 * Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit kommaseparierten Werten
	 * @return Array von Strings
	 */
	public static String[] commaSeparatedStringToArray(String commaSeparatedString) {
		return charSeparatedStringToArray(commaSeparatedString, ',', true);
	}

	/**
	 * Konvertiert eine Liste von kommaseparierten String-Werten in ein Array mit den durch das Komma getrennten Abschnitte. Leere Einträge werden nicht hinzugefügt
	 * und Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit kommaseparierten Werten
	 * @return Array von Strings
	 */
	public static String[] commaSeparatedStringToNiceArray(String commaSeparatedString) {
		return charSeparatedStringToArray(commaSeparatedString, ',', false);
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in ein Array. Bei den durch das Komma getrennten Abschnitten wird der
	 * Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, mit dem die Liste separiert ist
	 * @return Array von Strings
	 */
	public static String[] charSeparatedStringToArray(String commaSeparatedString, char character) {
		return charSeparatedStringToArray(commaSeparatedString, character, true);
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in ein Array mit den durch das Komma getrennten Abschnitte. Leere Einträge
	 * werden nicht hinzugefügt und Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, mit dem die Liste separiert ist
	 * @return Array von Strings
	 */
	public static String[] charSeparatedStringToNiceArray(String commaSeparatedString, char character) {
		return charSeparatedStringToArray(commaSeparatedString, character, false);
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in ein Array. Auf Wunsch werden Kommas, zwischen denen Abschnitte leer sind,
	 * nicht übernommen. Trim-Whitespace am Anfang und Ende der Abschnitte bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, mit dem die Liste separiert ist
	 * @param returnEmptyTokens {@code true} = leere Abschnitte zwischen Komma übernehmen und nach dem Komma das Ende, {@code false} = leere Abschnitte nicht
	 *        übernehmen.
	 * @return Array von Strings
	 */
	private static String[] charSeparatedStringToArray(String commaSeparatedString, char character, boolean returnEmptyTokens) {
		// null gives a new empty array.
		String[] array = new String[0];
		if (commaSeparatedString != null) {
			List<String> list = charSeparatedStringToList(commaSeparatedString, character, returnEmptyTokens);
			array = list.toArray(array);
		}

		return array;
	}

	/**
	 * Konvertiert eine Liste von kommaseparierten String-Werten in eine Liste. Bei den durch das Komma getrennten Abschnitten wird der Trim-Whitespace am Anfang
	 * und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit kommaseparierten Werten
	 * @return Liste von Strings
	 */
	public static List<String> commaSeparatedStringToList(String commaSeparatedString) {
		return charSeparatedStringToList(commaSeparatedString, ',');
	}

	/**
	 * Konvertiert eine Liste von kommaseparierten String-Werten in eine Liste mit den durch das Komma getrennten Abschnitte. Leere Einträge werden nicht
	 * hinzugefügt und Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit kommaseparierten Werten
	 * @return Liste von Strings
	 */
	public static List<String> commaSeparatedStringToNiceList(String commaSeparatedString) {
		return charSeparatedStringToNiceList(commaSeparatedString, ',');
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in eine Liste. Bei den durch das Komma getrennten Abschnitten wird der
	 * Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, das als Separator für die Liste verwendet wurde
	 * @return Liste von Strings
	 */
	public static List<String> charSeparatedStringToList(String commaSeparatedString, char character) {
		return charSeparatedStringToList(commaSeparatedString, character, true);
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in eine Liste mit den durch das Komma getrennten Abschnitte. Leere Einträge
	 * werden nicht hinzugefügt und Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, das als Separator für die Liste verwendet wurde
	 * @return Liste von Strings
	 */
	public static List<String> charSeparatedStringToNiceList(String commaSeparatedString, char character) {
		return charSeparatedStringToList(commaSeparatedString, character, false);
	}

	/**
	 * Konvertiert eine Liste von durch {@code character} separierten String-Werten in eine Liste. Bei den durch das Komma getrennten Abschnitten wird der
	 * Trim-Whitespace am Anfang und Ende bereinigt.
	 * 
	 * @param commaSeparatedString String mit durch {@code character} separierten Werten
	 * @param character Zeichen, das als Separator für die Liste verwendet wurde
	 * @param returnEmptyTokens {@code true} = leere Abschnitte zwischen Komma übernehmen und nach dem Komma das Ende, {@code false} = leere Abschnitte nicht
	 *        übernehmen.
	 * @return Liste von Strings
	 */
	private static List<String> charSeparatedStringToList(String commaSeparatedString, char character, boolean returnEmptyTokens) {
		List<String> list = new ArrayList<String>();
		if (commaSeparatedString != null) {
			String charAsString = "" + character;

			// Separatoren werden als eigene Tokens geliefert, damit leere Abschnitte erkannt werden
			StringTokenizer tokenizer = new StringTokenizer(commaSeparatedString, charAsString, true);

			// Starts as true so that a leading separator yields an empty first entry. With ',' and
			// empty tokens, ",a,,b," gives ["", "a", "", "b", ""]; without empty tokens it gives
			// ["a", "b"]. A lone "," gives ["", ""], and "" gives [].
			boolean previousTokenWasSeparator = true;
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();

				boolean isSeparator = (token.length() == 1 && token.charAt(0) == character);
				if (isSeparator) {
					if (previousTokenWasSeparator && returnEmptyTokens) {
						list.add("");
					}

					// A trailing separator closes an empty last entry.
					if (isSeparator && !tokenizer.hasMoreTokens() && returnEmptyTokens) {
						list.add("");
					}
				}

				else {
					// Whitespace-only sections are trimmed to "" and kept only when empty tokens
					// are requested.
					token = trim(token);

					if (returnEmptyTokens || Assessor.isNotEmpty(token)) {
						list.add(token);
					}
				}

				previousTokenWasSeparator = isSeparator;
			}
		}

		return list;
	}

	/**
	 * Erzeugt zu einer Liste von Objekten unter Verwendung von {@code Object#toString()} einen String im Format EINTRAG,EINTRAG,EINTRAG mit {@code separator}
	 * als Trennzeichen.
	 * 
	 * @param separator Trennzeichen
	 * @param params Liste von {@code Object}
	 * @return Durch {@code separator} getrennter String
	 */
	public static String toCharSeparatedString(char separator, Object... params) {
		// Collections are flattened recursively but arrays are not: an Object[] entry is appended
		// through its own toString(). null params and null entries are written as "null".
		StringBuilder result = new StringBuilder();
		if (params != null) {
			for (Object object : params) {
				// Vor allen Einträgen außer dem ersten muss ein Separator eingefügt werden.
				if (result.length() > 0) {
					// The check looks at the text built so far, so empty entries at the start get
					// no separator. (',', "", "a", "b") gives "a,b", while (',', "a", "", "b")
					// gives "a,,b".
					result.append(separator);
				}

				// Wenn wir einen Eintrag haben, der einer Liste von Objekten entspricht, lösen wir die auf
				if (object instanceof Collection) {
					result.append(toCharSeparatedString(separator, ((Collection<?>) object).toArray()));
				}

				else {
					result.append(object);
				}

			}
		} else {
			result.append((Object) null);
		}

		return result.toString();
	}

	/**
	 * Liefert als String eine Liste von Elementen, die von {@code separator} getrennt sind. Die Elemente sind jeweils das Resultat der {@code toString()}-
	 * Methoden der Elemente aus {@code params}.
	 * 
	 * @param separator Ein String, mit dem die Elemente aus {@code params} getrennt werden.
	 * @param params Mehrere Objekte, die entweder selbst oder in jedem Element einer {@code Collection} eine {@code toString()}-Methode mit relevanter Ausgabe
	 *        haben müssen
	 * @return Eine Liste von strings, getrennt durch {@code separator}.
	 */
	public static String toCharSeparatedString(String separator, Object... params) {
		StringBuilder result = new StringBuilder();
		if (params != null) {
			for (Object object : params) {
				// Vor allen Einträgen außer dem ersten muss ein Separator eingefügt werden.
				if (result.length() > 0) {
					result.append(separator);
				}

				// Wenn wir einen Eintrag haben, der einer Liste von Objekten entspricht, lösen wir die auf
				if (object instanceof Collection) {
					result.append(toCharSeparatedString(separator, ((Collection<?>) object).toArray()));
				}

				else {
					result.append(object);
				}

			}
		} else {
			result.append((Object) null);
		}

		return result.toString();
	}


	/**
	 * Erzeugt zu einer Liste von Objekten unter Verwendung von {@code Object#toString()} einen String im Format EINTRAG,EINTRAG,EINTRAG mit {@code separator}
	 * als Trennzeichen. Leere Einträge werden übersprungen.
	 * 
	 * @param separator Trennzeichen
	 * @param params Liste von {@code Object}
	 * @return Durch {@code separator} getrennter String
	 */
	public static String toNiceCharSeparatedString(char separator, Object... params) {
		StringBuilder result = new StringBuilder();
		if (params != null) {
			for (Object object : params) {
				// Entries that Assessor.isNotEmpty rejects are skipped entirely, with no
				// separator. null params gives "" here, not "null".
				if (Assessor.isNotEmpty(object)) {
					// Vor allen Einträgen außer dem ersten muss ein Separator eingefügt werden.
					if (result.length() > 0) {
						result.append(separator);
					}

					// Wenn wir einen Eintrag haben, der einer Liste von Objekten entspricht, lösen wir die auf
					if (object instanceof Collection) {
						result.append(toNiceCharSeparatedString(separator, ((Collection<?>) object).toArray()));
					}

					else {
						result.append(object);
					}

				}
			}
		}

		return result.toString();
	}

	/**
	 * Erzeugt zu einer Liste von Objekten unter Verwendung von {@code Object#toString()} einen String im Format EINTRAG,EINTRAG,EINTRAG mit {@code separator}
	 * als Trennzeichen. Leere Einträge werden übersprungen.
	 * 
	 * @param separator Trennzeichen
	 * @param params Liste von {@code Object}
	 * @return Durch {@code separator} getrennter String
	 */
	public static String toNiceCharSeparatedString(String separator, Object... params) {
		StringBuilder result = new StringBuilder();
		if (params != null) {
			for (Object object : params) {
				if (Assessor.isNotEmpty(object)) {
					// Vor allen Einträgen außer dem ersten muss ein Separator eingefügt werden.
					if (result.length() > 0) {
						result.append(separator);
					}

					// Wenn wir einen Eintrag haben, der einer Liste von Objekten entspricht, lösen wir die auf
					if (object instanceof Collection) {
						result.append(toNiceCharSeparatedString(separator, ((Collection<?>) object).toArray()));
					}

					else {
						result.append(object);
					}

				}
			}
		}

		return result.toString();
	}

	/**
	 * Liefert einen String in der Syntax {@code "[entry][entry]"}, wobei die Einträge jeweils das Resultat von {@code Object#toString()} sind.
	 * 
	 * @param objectArray Array, das die Objekte enthält, die als Liste von Strings zurückgegeben werden sollen
	 * @return String in der Syntax {@code "[entry][entry]"}, wobei die einzelnen Einträge das Ergebnis von {@code Object#toString()} sind
	 */
	public static String toSquareBracketString(Object[] objectArray) {
		StringBuilder sb = new StringBuilder();
		if (objectArray != null) {
			for (Object element : objectArray) {
				sb.append("[");
				// Elements must not be null here. The Object overload's fallback uses
				// toString(Object) instead, where null gives "[]".
				sb.append(element.toString());
				sb.append("]");
			}
		}

		return sb.toString();
	}

	/**
	 * Konvertiert ein Objekt in eine Liste von in eckige Klammern eingeschlossenen Strings oder, wenn das Objekt nicht iterierbar ist, in einen einzelnen
	 * eingeklammerten String.
	 * 
	 * @param object Objekt vom Typ {@code Object[]}, {@code Collection} oder ein sonstiges Objekt
	 * @return String in der Syntax {@code "[entry][entry]"}; oder das Objekt als String, eingeschlossen in eckige Klammern
	 */
	public static String toSquareBracketString(Object object) {
		String result;
		if (object instanceof Object[]) {
			result = toSquareBracketString((Object[]) object);
		}

		else if (object instanceof Collection) {
			Collection<?> collection = (Collection<?>) object;
			result = toSquareBracketString(collection.toArray(new Object[collection.size()]));
		}

		else {
			result = "[" + toString(object) + "]";
		}

		return result;
	}

	/**
	 * Konvertiert eine Liste von in eckige Klammern eingeschlossenen String-Werten in ein Array. Whitespace am Anfang und Ende der Abschnitte wird in den
	 * Abschnitten beibehalten.
	 * 
	 * @param squareBracketString String mit in eckige Klammern eingeschlossenen Werten
	 * @return Array von Strings
	 * 
	 * @throws ParseException falls Konvertierung nicht erfolgreich durchgeführt werden konnte
	 */
	public static String[] squareBracketStringToArrayList(String squareBracketString) throws ParseException {
		String[] array = new String[0];
		if (squareBracketString != null) {
			List<String> list = new ArrayList<String>();
			// Splits at '[' and expects each piece to end with ']', which is cut off. "[a][ b ]"
			// gives "a" and " b ". Entries containing '[' cannot be read back, and an empty string
			// gives an empty array.
			StringTokenizer tokenizer = new StringTokenizer(squareBracketString, "[");
			int pos = 0;
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();

				if (!token.endsWith("]")) {
					throw new ParseException("Couldn't parse string of values in square brackets '" + squareBracketString + "'!", pos);
				}

				pos += token.length();

				list.add(token.substring(0, token.length() - 1));
			}

			array = list.toArray(array);
		}

		return array;
	}

	/**
	 * Konvertiert eine {@code List} von Strings in ein Array. Wenn die übergebene Liste {@code null} ist, wird ein leeres Array zurückgegeben.
	 * 
	 * @param list Liste von Strings
	 * @return Konvertierte Liste
	 */
	public static String[] toArray(List<String> list) {
		String[] result;
		if (list == null) {
			// Sharing one empty array is harmless because a zero-length array holds nothing to
			// modify.
			result = EMPTY_STRING_ARRAY;
		}

		else {
			result = list.toArray(new String[list.size()]);
		}

		return result;
	}

	/**
	 * Wandelt klein anfangende Variablennamen in korrekte, groß beginnende um.
	 * 
	 * @param string Der fehlerhafte, klein anfangende Variablenname
	 * @return Der String mit groß anfangendem ersten Zeichen
	 */
	public static String firstCharacterUp(String string) {
		String uppercased = string;
		if (string != null && string.length() > 0) {
			char firstChar = string.charAt(0);
			// CheckStyle: Magische Zahlen OFF
			if (firstChar >= 'a' && firstChar <= 'z') {
				// Only ASCII a to z change. 'b' (98) plus ('A' - 'a'), i.e. minus 32, gives 'B'
				// (66). Letters such as 'ä' stay as they are.
				uppercased = "" + (char) (firstChar + 'A' - 'a');

				if (string.length() > 1) {
					uppercased = uppercased + string.substring(1);
				}
			}

			// CheckStyle: Magische Zahlen ON
		}

		return uppercased;
	}

	/**
	 * Wandelt groß anfangende Variablennamen in korrekte, klein beginnende um.
	 * 
	 * @param string Der fehlerhafte, groß anfangende Variablenname
	 * @return Der String mit klein anfangendem erstem Zeichen
	 */
	public static String firstCharacterLow(String string) {
		String lowercased = string;
		if (string != null && string.length() > 0) {
			char firstChar = string.charAt(0);
			// CheckStyle: Magische Zahlen OFF
			if (firstChar >= 'A' && firstChar <= 'Z') {
				// Subtracting ('A' - 'a') adds 32, so 'B' (66) becomes 'b' (98). Only ASCII A to Z
				// change.
				lowercased = "" + (char) (firstChar - ('A' - 'a'));

				if (string.length() > 1) {
					lowercased = lowercased + string.substring(1);
				}
			}

			// CheckStyle: Magische Zahlen ON
		}

		return lowercased;
	}

	/**
	 * Ergänzt die Zahl {@code number} mit führenden 0en, bis die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param number Zahlenwert, der mit führenden 0en ergänzt wird
	 * @param length Die gewünschte Mindestlänge
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String addLeading0(int number, int length) {
		return addLeading0("" + number, length);
	}

	/**
	 * Ergänzt die übergebenen {@code stringRep} mit führenden 0en, bis die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param stringRep Der String, der mit führenden 0en ergänzt wird
	 * @param length Die gewünschte Mindestlänge des zu erzeugenden Strings
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String addLeading0(String stringRep, int length) {
		StringBuilder newString = new StringBuilder(stringRep);

		// Only pads. A string already at or above length is returned unchanged and never cut.
		while (newString.length() < length) {
			newString.insert(0, '0');
		}

		return newString.toString();
	}

	/**
	 * Ergänzt die Zahl {@code number} mit führenden {@code fillCharacter}, bis die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param number Zahlenwert, der mit führenden Zeichen ergänzt wird
	 * @param length Die gewünschte Mindestlänge
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String addLeadingChar(int number, int length, char fillCharacter) {
		return addLeadingChar("" + number, length, fillCharacter);
	}

	/**
	 * Ergänzt die übergebenen {@code stringRep} mit führenden {@code fillCharacter}, bis die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param stringRep Der String, der mit führenden Zeichen ergänzt wird
	 * @param length Die gewünschte Mindestlänge des zu erzeugenden Strings
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String addLeadingChar(String stringRep, int length, char fillCharacter) {
		StringBuilder newString = new StringBuilder(stringRep);

		while (newString.length() < length) {
			newString.insert(0, fillCharacter);
		}

		return newString.toString();
	}

	/**
	 * Ergänzt die Zahl {@code number} mit nachfolgenden 0en, bis sie die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param number Zahlenwert, der mit nachfolgenden 0en ergänzt wird
	 * @param length Die gewünschte Mindestlänge
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String append0(int number, int length) {
		return append0("" + number, length);
	}

	/**
	 * Ergänzt die übergebenen {@code stringRep} mit nachfolgenden 0en, bis sie die Länge der übergebenen {@code length} erreicht.
	 * 
	 * @param stringRep Der String, der mit nachfolgenden 0en ergänzt wird
	 * @param length Die gewünschte Mindestlänge des zu erzeugenden Strings
	 * @return String von der Mindestlänge {@code length}
	 */
	public static String append0(String stringRep, int length) {
		StringBuilder newString = new StringBuilder(stringRep);

		while (newString.length() < length) {
			newString.append('0');
		}

		return newString.toString();
	}

	/**
	 * Entfernt führende 0en aus {@code stringRep}.
	 * 
	 * @param stringRep Der String, aus dem führende 0en entfernt werden
	 * @return String ohne führende 0en
	 */
	public static String removeLeading0(String stringRep) {
		String newString = stringRep;

		// All leading zeros go, so "000" and "0" both become "".
		while (newString.startsWith("0")) {
			newString = newString.substring(1);
		}

		return newString;
	}

	/**
	 * Umgibt {@code string} mit {@code encapsulateString} am Anfang und Ende.
	 * 
	 * @param string Der String, der umgeben wird. Umgibt {@code encapsulateString} den String am Anfang und Ende.
	 * @param encapsulateString Der String, mit dem {@code string} am Anfang und Ende umgeben wird.
	 * @return {@code string} umgeben mit {@code encapsulateString} am Anfang und Ende.
	 */
	public static String encapsulateWithX(final String string, final String encapsulateString) {
		String newString = string;
		// If either string is null or empty, string is returned as it is.
		if (Assessor.isNotEmpty(string) && Assessor.isNotEmpty(encapsulateString)) {
			newString = encapsulateString.concat(string).concat(encapsulateString);
		}

		return newString;
	}

	/**
	 * Removes leading and trailing whitespace, including non-breaking spaces, from a given String.
	 * 
	 * @param string String with leading and trailing whitespace
	 * @return String without leading and trailing whitespace
	 */
	public static String trim(String string) {
		String trimmedString;
		if (string == null) {
			trimmedString = null;
		}

		else {
			// 160 is the no-break space. String.trim removes only characters up to U+0020, so it
			// leaves this one in place.
			final char NON_BREAKING_SPACE = 160;

			trimmedString = string.trim();

			// Trimming again after each removed no-break space handles mixed runs of ordinary and
			// no-break spaces on either side.
			while (trimmedString.length() > 0 && trimmedString.charAt(0) == NON_BREAKING_SPACE) {
				trimmedString = trimmedString.substring(1).trim();
			}

			while (trimmedString.length() > 0 && trimmedString.charAt(trimmedString.length() - 1) == NON_BREAKING_SPACE) {
				trimmedString = trimmedString.substring(0, trimmedString.length() - 1).trim();
			}
		}

		return trimmedString;
	}

	/**
	 * Removes leading whitespace from a given String.
	 * 
	 * @param string String with leading whitespace
	 * @return String with leading whitespace removed
	 */
	public static String ltrim(String string) {
		String ltrimmed;
		if (string == null) {
			ltrimmed = null;
		}

		else {
			// Only the leading whitespace before the first non-whitespace character is replaced.
			// replaceFirst swaps only the matched part, so text after a line break is kept. A
			// string of only whitespace does not match and is returned unchanged. \s does not
			// cover the no-break space, unlike trim.
			ltrimmed = string.replaceFirst("^\\s*(\\S.*)", "$1");
		}

		return ltrimmed;
	}

	/**
	 * Cuts off anything beyond {@code maxLength} of a string.
	 * 
	 * @param string String that needs to be truncated
	 * @param maxLength Positive number indicating the maximum string length possible
	 * @return String with max {@code maxLength} chars.
	 */
	public static String truncate(String string, int maxLength) {
		String result = string;
		// maxLength must not be negative, since substring would then throw
		// StringIndexOutOfBoundsException.
		if (string != null && string.length() > maxLength) {
			result = string.substring(0, maxLength);
		}

		return result;
	}

	/**
	 * Returns a substring of max {@code maxLength} chars from the given string. Depending on the other parameters, the string will be truncated and if
	 * {@code terminateChar} is non-zero, the returned string is shortened to {@code maxLength - 1} letters and suffixed with the given character.
	 * 
	 * @param string The input string
	 * @param maxLength Max length of the output string
	 * @param breakExcludeChar When this character is encountered during truncation, the return string will end there (excluding this character). If this is
	 * 		{@code null}, nothing happens.
	 * @param breakIncludeChar When this character is encountered during truncation, the return string will end there (including this character). If this is
	 * 		{@code null}, nothing happens.
	 * @param terminateChar An additional one-leter string that will be appended after truncation to indicate to the user that a string was truncated. If this is
	 * 		{@code '\0'}, nothing is appended.
	 */
	public static String truncate(String string, int maxLength, char[] breakExcludeChar, char[] breakIncludeChar, char terminateChar) {
		// A negative length is not allowed
		if (maxLength < 0) {
			throw new IllegalArgumentException("Max length must be a positive number, but I got " + maxLength + "!");
		}

		// Checked before the length test, so a terminator with maxLength 0 throws even for a short
		// or null string.
		if (terminateChar != '\0' && maxLength == 0) {
			throw new IllegalArgumentException("Max length mustn't be 0 when a terminate character shall be added!");
		}

		String result;


		// null and strings not longer than maxLength are returned unchanged, with no terminator.
		// Every other result is at most maxLength characters long, terminator included.
		if (string != null && string.length() > maxLength) {
			result = null;
			// Scans from position maxLength down to 0, so the rightmost usable break wins. At each
			// position the include set is checked before the exclude set, so a character in both
			// sets, like '.' in truncateSoftNice, is kept. Example: truncateSoftNice("Hello world,
			// how are you", 10) breaks at the space at index 5 and returns "Hello…".
			for (int i = maxLength; i >= 0; i--) {
				char c = string.charAt(i);

				// Do we have to include the preceeding the character?
				if (breakIncludeChar != null) {
					// Position maxLength - 1 may be kept only when no terminator follows, since
					// keeping it already uses all maxLength characters.
					if (i == maxLength - 1 && terminateChar == '\0' && Assessor.contains(breakIncludeChar, c)) {
						result = string.substring(0, i + 1);
						break;
					}

					else if ((i < maxLength - 1) && Assessor.contains(breakIncludeChar, c)) {
						result = string.substring(0, i + 1);
						break;
					}
				}

				// Do we have to exclude the preceeding the character?
				if (breakExcludeChar != null && ((i == maxLength && terminateChar == '\0') || i < maxLength)
						&& Assessor.contains(breakExcludeChar, c)) {


					// Exclude all characters that are equal before the characters currently inspected
					if (i == 0 || !Assessor.contains(breakExcludeChar, string.charAt(i - 1))) {
						// Cuts before the first character of a run of break characters. With
						// exclude set {' ', ','} and maxLength 4, "ab, cdef" gives "ab". A break
						// at position 0 leaves "", which with a terminator becomes the terminator
						// alone.
						result = string.substring(0, i);
						break;
					}
				}
			}

			// We have not found a char we could check ...
			if (result == null) {
				// Without a usable break the cut is hard: maxLength - 1 characters plus the
				// terminator, or maxLength characters without one. truncateHardNice("abcdef", 4)
				// gives "abc…".
				if (terminateChar != '\0' && maxLength > 0) {
					// ... then take maxlength - 1 because another char is appended behind the truncated string
					result = string.substring(0, maxLength - 1);
				}

				else {
					result = string.substring(0, maxLength);
				}
			}

			if (result != null && terminateChar != '\0') {
				result = result + terminateChar;
			}
		}

		else {
			result = string;
		}

		return result;
	}

	/**
	 * Liefert einen String, der maximal {@code maxLength} Zeichen lang ist. Bevorzugt wird der String an einem der Zeichen
	 * {@code '.', '?', '!', ' ', ','} gekürzt oder notfalls nach {@code maxLength - 1} Zeichen; ein gekürzter String wird mit {@code HORIZONTAL_ELLIPSIS}
	 * abgeschlossen.
	 * 
	 * @param string Der zu kürzende String
	 * @param maxLength Die maximale Länger des zu erzeugenden Strings
	 * @return Der gekürzte, ggf. mit einer Ellipse verkürzte Text
	 */
	public static String truncateSoftNice(String string, int maxLength) {
		return truncate(string, maxLength, new char[]{' ', ',', '.', '?', '!'}, new char[]{'.', '?', '!'}, HORIZONTAL_ELLIPSIS);
	}

	/**
	 * Liefert einen String, der exakt {@code maxLength} Zeichen lang ist, wobei das letzte Zeichen ein {@code HORIZONTAL_ELLIPSIS} ist, falls {@code string}
	 * länger als {@code maxLength} war. Kürzere Strings werden unverändert geliefert.
	 * 
	 * @param string Der zu kürzende String
	 * @param maxLength Die maximale Länger des zu erzeugenden Strings
	 * @return Der gekürzte, ggf. mit einem Ellipsenzeichen abgeschlossene String
	 */
	public static String truncateHardNice(String string, int maxLength) {
		return truncate(string, maxLength, null, null, HORIZONTAL_ELLIPSIS);
	}

	/**
	 * Convert a roman number string to an arabic number. If {@code romanNumber} is not a valid roman string value, zero is returned.
	 * 
	 * @param romanNumber String, das als römische Zahl ausgedrückt wurde
	 * @return Positiver Arabischer Zahlenwert des römischen Ausdrucks {@code romanNumber}
	 */
	public static int convertRomanSignsToDigits0(String romanNumber) {
		int ret;
		try {
			ret = convertRomanSignsToDigits(romanNumber);
		}

		catch (Exception e) {
			ret = 0;
		}

		return ret;
	}

	/**
	 * Convert a roman number string to an arabic number.
	 * 
	 * @param romanNumber String, das als römische Zahl ausgedrückt wurde
	 * @return Positiver Arabischer Zahlenwert des römischen Ausdrucks {@code romanNumber}
	 * @throws NumberFormatException falls {@code romanNumber} leer ist oder sich bei der Konvertierung in einen Arabischen Zahlenwert ein Fehler ergibt
	 */
	public static int convertRomanSignsToDigits(String romanNumber) {
		// Roman numbers are case insensitive
		romanNumber = romanNumber.toUpperCase();

		// toUpperCase runs first, so a lower-case "xiv" is accepted. A null input fails there with
		// NullPointerException rather than NumberFormatException; convertRomanSignsToDigits0 turns
		// either into 0.
		if (Assessor.isEmpty(romanNumber)) {
			throw new NumberFormatException("For input string: \"" + romanNumber + "\"");
		}

		Pattern p = Pattern.compile("[IVXLCDM]*");
		Matcher m = p.matcher(romanNumber);
		if (!m.matches()) {
			throw new NumberFormatException("For input string: \"" + romanNumber + "\"");
		}


		int arabicNumber = 0;

		// Convert the roman sign string step-by-step in to an arabic number.
		// A smaller denomination followed by a larger one is subtracted from it (e.g. IV=4, XC=90); otherwise the values are added.
		// The larger denomination may be at most two steps above the smaller one, and the smaller one must not follow an equal one.

		// Loop through all characters
		for (int i = 0; i < romanNumber.length(); i++) {
			// Worked example: "MCMXCIV" reads M = 1000, CM = 900, XC = 90, IV = 4, total 1994. A
			// subtractive pair consumes two characters through the extra i++.
			char c = romanNumber.charAt(i);

			int firstFigure = romanSigns.get(c + "");

			if (i + 1 < romanNumber.length()) {
				int secondFigure = romanSigns.get(romanNumber.charAt(i + 1) + "");
				if (firstFigure < secondFigure) {
					// Check if only those denominations are subtracted that are at most two steps smaller than the second denomination, ex: XC and IX
					if (romanValues.indexOf(secondFigure) - romanValues.indexOf(firstFigure) > 2) {
						throw new NumberFormatException("For input string: \"" + romanNumber + "\"");
					}

					// Prevent two equal denominations to be followed by a larger denomination, ex IIV
					if (i > 0) {
						// The character before a subtractive pair must differ from the subtracted
						// one, so "XXC" throws while "MCM" passes.
						int predecessorOfFirstFigure = romanSigns.get(romanNumber.charAt(i - 1) + "");
						if (predecessorOfFirstFigure == firstFigure) {
							throw new NumberFormatException("For input string: \"" + romanNumber + "\"");
						}
					}

					arabicNumber += secondFigure - firstFigure;

					// Read one more character
					i++;
				}

				else {
					arabicNumber += firstFigure;
				}
			}

			// The last sign
			else {
				arabicNumber += firstFigure;
			}
		}

		return arabicNumber;
	}

	/**
	 * Replaces all line-feeds with standard line-feeds.
	 * 
	 * @param text Input text that may contain mixed line-feed chars
	 * @return Input text with all line-feed characters replaced by a single line-feed char.
	 */
	public static String normalizeLinefeeds(final String text) {
		String result = text;
		if (text != null) {
			// CRLF must be replaced before a lone CR. In the reverse order, "a\r\nb" would become
			// "a\n\nb".
			result = result.replace("\r\n", "\n");
			result = result.replace("\r", "\n");
		}

		return result;
	}

	/**
	 * Converts a leading acronym into lowercase, e.g. "URLParser" is changed into "urlParser"; a text consisting only of upper case letters is converted
	 * completely. If a camelCase string is given, it is returned unchanged.
	 * 
	 * @param text Text
	 * @return Converted text
	 */
	public static String firstAcronymToLowerCase(String text) {
		String result;
		if (Assessor.isEmpty(text) || text.length() == 1) {
			result = text;
		}

		else {
			StringBuilder sb = new StringBuilder();

			char[] ca = text.toCharArray();

			// Search all characters to the first non upperCase-character. "A.p" leads to 1, "xy" leads to 0, "XY" leads to 2 and "XY.dsf" leads to 2.
			int i = 0;
			for (; i < ca.length && Character.isUpperCase(ca[i]); i++) {
				;
			}

			// A camelCase string was given -> return original string
			if (i < 2) {
				result = text;
			}

			// An acronym was given -> return string with lowercase characters
			else {
				if (i == ca.length) {
					// Keep i where is it because the whole string is an acronym and the last letter won't be part of another word
				}

				else {
					// The last capital of a leading run starts the next word and stays upper case.
					// "URLParser" has 4 leading capitals; i drops to 3 and the result is
					// "urlParser".
					i--;
				}

				for (int j = 0; j < i; j++) {
					sb.append(Character.toLowerCase(ca[j]));
				}

				for (int j = i; j < ca.length; j++) {
					sb.append(ca[j]);
				}

				result = sb.toString();
			}
		}

		return result;
	}

	/**
	 * Converts a given text to lower camelCase notation. One may express any text with this method. A leading digit is prefixed with '_'.
	 * 
	 * @param text Text
	 * @return Text in lower camelCase
	 */
	public static String toLowerCamelCase(String text) {
		// The acronym step runs first, so "URLParser" becomes "urlParser". toCamelCase alone would
		// lower only the first letter and give "uRLParser".
		String result = firstAcronymToLowerCase(text);

		result = toCamelCase(result, false);

		return result;
	}

	/**
	 * Converts a given text to upper camelCase notation. One may express any text with this method. A leading digit is prefixed with '_'.
	 * 
	 * @param text Text
	 * @return Text in upper camelCase
	 */
	public static String toUpperCamelCase(String text) {
		return toCamelCase(text, true);
	}

	/**
	 * Characters that are neither letters nor digits are dropped, and the next letter or digit is
	 * upper-cased; all other characters keep their case. The first character is always copied,
	 * even a separator. "hello big-world" gives "helloBigWorld", and "-ab" gives "-ab".
	 */
	private static String toCamelCase(String text, boolean upperCaseFirstLetter) {
		String result;
		// Nothing to do.
		if (Assessor.isEmpty(text)) {
			result = "";
		}

		else {
			StringBuilder sb = new StringBuilder();

			char[] ca = text.toCharArray();

			// Check for initial number (illegal in Java).
			if (Character.isDigit(ca[0])) {
				// Example: "7up" gives "_7up".
				sb.append('_');
			}

			// Prepend the first letter according to the set parameter.
			if (upperCaseFirstLetter) {
				sb.append(Character.toUpperCase(ca[0]));
			}

			else {
				sb.append(Character.toLowerCase(ca[0]));
			}

			boolean wasLetter = true;

			for (int i = 1; i < ca.length; i++) {
				// Letter or digit.
				if (Character.isLetterOrDigit(ca[i])) {
					// Previous character was not a letter, so write the current letter with upper case.
					if (!wasLetter) {
						wasLetter = true;
						sb.append(Character.toUpperCase(ca[i]));
					}

					// Take character unchagned.
					else {
						sb.append(ca[i]);
					}
				}

				// Seperation - do not copy the character since it is not a letter of a digit.
				else {
					wasLetter = false;
				}
			}

			result = sb.toString();
		}

		return result;
	}

	/**
	 * Converts a camelCase text to lower case words separated by underscores.
	 * 
	 * @param string Text in camelCase
	 * @return Text with underscores
	 */
	public static String camelCaseToUnderscores(String string) {
		String result;
		if (Assessor.isEmpty(string)) {
			result = "";
		}

		else {
			StringBuilder sb = new StringBuilder();
			char[] ca = string.toCharArray();

			boolean addedUnderscore = false;
			// Any character that is not lower case, digits included, starts a new segment, and a
			// run of such characters shares one underscore. "camelCase" gives "camel_case",
			// "parseURLValue" gives "parse_urlvalue" and "abc1" gives "abc_1". No underscore is
			// placed before the first character.
			for (int i = 0; i < ca.length; i++) {
				// Prevent multiple under scores for multiple upper cased letters.
				if (ca[i] == '_') {
					if (!addedUnderscore) {
						sb.append("_");
						addedUnderscore = true;
					}
				}

				else if (!Character.isLowerCase(ca[i])) {
					if (!addedUnderscore) {
						if (i > 0) {
							sb.append("_");
						}

						addedUnderscore = true;
					}

					sb.append(Character.toLowerCase(ca[i]));
				}

				else {
					sb.append(ca[i]);
					addedUnderscore = false;
				}
			}

			result = sb.toString();
		}

		return result;
	}

	/**
	 * Returns the last {@code numberOfLastChars} of the given string.
	 * 
	 * @param string String that needs to be truncated
	 * @param numberOfLastChars Positive number of characters to use
	 * @return The tail of the given input string
	 */
	public static String getTail(String string, int numberOfLastChars) {
		String result;
		// A negative count, or a string not longer than the count, returns the string unchanged; a
		// count of 0 gives "". getTail("abcdef", 2) gives "ef".
		if (numberOfLastChars < 0 || string == null || string.length() <= numberOfLastChars) {
			result = string;
		}

		else {
			result = string.substring(string.length() - numberOfLastChars, string.length());
		}

		return result;
	}

	/**
	 * Erzeugt aus einem {@code long}-Wert, der eine Anzahl an Nanosekunden angibt, einen {@code String}-Wert, in dem die Nanosekunden in Sekunden in der Syntax
	 * SEKUNDEN,MILLISEKUNDEN angegeben sind.
	 * 
	 * @param nanos Aktuelle Zeit in Nanosekunden
	 * @return String, in dem die Nanosekunden in Sekunden-Nachkommastellen umgerechnet wurden
	 */
	public static String nanosToSec(long nanos) {
		// CheckStyle: Magische Zahlen AUS
		String secondsStr;
		// Integer division drops everything below a millisecond. Padding to 4 digits keeps at
		// least one digit before the comma once the last three are split off. 1,234,567,890 ns
		// gives 1234 ms and "1,234 Sek."; 5,000,000 ns gives 5 ms, padded to "0005", then "0,005
		// Sek.".
		long millis = nanos / 1000 / 1000;

		secondsStr = addLeading0(String.valueOf(millis), 4);

		secondsStr = new StringBuilder(secondsStr.substring(0, secondsStr.length() - 3)).append(",").append(secondsStr.substring(secondsStr.length() - 3))
				.append(" Sek.").toString();

		// CheckStyle: Magische Zahlen AN

		return secondsStr;
	}

	/**
	 * Surrounds the given text block with an star frame.
	 */
	public static String surroundWithFrame(String text) {
		return surroundWithFrame(text, '*');
	}

	/**
	 * Surrounds the given text block with a frame.
	 */
	public static String surroundWithFrame(String text, char signToUseForFrame) {
		if (text == null) {
			return "";
		}

		// Splits on LF or CRLF, and String.split drops trailing empty lines. The frame is
		// maxLength + 4 wide: a frame character and a space on each side. "ab\nc" gives "******",
		// "* ab *", "* c  *", "******", with no newline after the last line.
		String[] lines = text.split("\\r?\\n");
		int maxLength = 0;
		for (String line : lines) {
			int length = line.length();
			if (length > maxLength) {
				maxLength = length;
			}
		}

		StringBuilder result = new StringBuilder();

		// Create top line
		for (int i = 0; i < maxLength + 2 + 2; i++) {
			result.append(signToUseForFrame);
		}

		result.append("\n");

		// Create line for each line.
		for (String line : lines) {
			result.append(signToUseForFrame).append(" ").append(line).append(" ");

			for (int i = line.length(); i < maxLength; i++) {
				result.append(" ");
			}

			result.append(signToUseForFrame).append("\n");
		}

		// Create bottom line
		for (int i = 0; i < maxLength + 2 + 2; i++) {
			result.append(signToUseForFrame);
		}

		return result.toString();
	}
}
