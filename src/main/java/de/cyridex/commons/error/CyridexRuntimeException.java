/*
 * An unchecked RuntimeException that appends its cause's class and message to its own message when
 * read; getLocalizedMessage returns the same text, and convertThrowable wraps any throwable's
 * message, cause and stack trace into this type so it can be thrown without declaring it.
 */
package de.cyridex.commons.error;

public class CyridexRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CyridexRuntimeException()
	{
		super();
	}

	public CyridexRuntimeException(String message)
	{
		super(message);
	}

	public CyridexRuntimeException(Throwable cause)
	{
		super(cause);
	}

	public CyridexRuntimeException(String message,
			Throwable cause)
	{
		super(message, cause);
	}

	//==============================================================================================

	public static CyridexRuntimeException convertThrowable(Throwable t)
	{
		// t's own class is not kept: the new exception gets t's cause, not t, and t's stack trace
		// replaces the one from this line.
		CyridexRuntimeException e = new CyridexRuntimeException(t.getMessage(), t.getCause());
		e.setStackTrace(t.getStackTrace());

		return e;
	}

	//==============================================================================================

	@Override
	public String getMessage()
	{
		// A null own message stays null even if a cause is set, so the cause text only shows up
		// when a message exists.
		return super.getMessage() == null ? null : super.getMessage() + getCauseMessage(getCause());
	}

	//==============================================================================================

	@Override
	public String getLocalizedMessage()
	{
		return getMessage();
	}

	//==============================================================================================

	private String getCauseMessage(Throwable cause)
	{
		String causeMessage;

		if (cause != null)
		{
			// Class.toString prefixes "class ", so a cause IllegalStateException("bad") adds "
			// Cause: class java.lang.IllegalStateException: bad", and a cause without a message
			// adds only the class part.
			causeMessage = " Cause: " + cause.getClass();

			if (cause.getMessage() != null)
			{
				causeMessage += ": " + cause.getMessage();
			}
		}
		else
		{
			causeMessage = "";
		}

		return causeMessage;
	}
}
