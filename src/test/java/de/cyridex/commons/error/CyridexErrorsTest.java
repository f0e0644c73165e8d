/*
 * Checks that CyridexError, CyridexException and CyridexRuntimeException build their messages and
 * convert throwables in the same way. A message is the given text, followed, when there is a
 * cause, by Cause:, the cause's class and, if present, the cause's own message.
 * getLocalizedMessage returns the same text.
 */
package de.cyridex.commons.error;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class CyridexErrorsTest
{
	@Test
	void messageReportsTheCause()
	{
		IOException cause = new IOException("disk full");
		Throwable[] all = {new CyridexError("load failed", cause), new CyridexException("load failed", cause),
				new CyridexRuntimeException("load failed", cause)};
		for (Throwable t : all)
		{
			assertEquals("load failed Cause: class java.io.IOException: disk full", t.getMessage());
			assertEquals(t.getMessage(), t.getLocalizedMessage());
		}

		assertEquals("load failed", new CyridexError("load failed").getMessage());
		assertEquals("x Cause: class java.lang.IllegalStateException",
				new CyridexRuntimeException("x", new IllegalStateException()).getMessage());
		assertEquals("x", new CyridexException("x").getMessage());
	}

	@Test
	void convertThrowableKeepsMessageCauseAndStackTrace()
	{
		IOException cause = new IOException("inner");
		IllegalStateException original = new IllegalStateException("outer", cause);
		// convertThrowable keeps the original's message but takes the original's cause, not the
		// original itself, as its cause, and copies the original's stack trace.
		Throwable[] converted = {CyridexError.convertThrowable(original), CyridexException.convertThrowable(original),
				CyridexRuntimeException.convertThrowable(original)};
		for (Throwable t : converted)
		{
			assertEquals("outer Cause: class java.io.IOException: inner", t.getMessage());
			assertSame(cause, t.getCause());
			assertArrayEquals(original.getStackTrace(), t.getStackTrace());
		}
	}
}
