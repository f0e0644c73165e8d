/*
 * An unchecked Error whose message is extended at read time with its cause's class and message, so
 * a log line shows both; getLocalizedMessage returns the same text and convertThrowable rebuilds
 * any throwable as this type.
 */
package de.cyridex.commons.error;

public class CyridexError extends Error {

	private static final long serialVersionUID = 1L;

	public CyridexError()
	{
		super();
	}

	public CyridexError(String message)
	{
		super(message);
	}

	public CyridexError(Throwable cause)
	{
		super(cause);
	}

	public CyridexError(String message,
			Throwable cause)
	{
		super(message, cause);
	}

	//==============================================================================================

	public static CyridexError convertThrowable(Throwable t)
	{
		// Copies t's message, t's cause and t's stack trace; t itself does not become the cause,
		// so its class does not appear in the result.
		CyridexError e = new CyridexError(t.getMessage(), t.getCause());
		e.setStackTrace(t.getStackTrace());

		return e;
	}

	//==============================================================================================

	@Override
	public String getMessage()
	{
		// A null own message stays null even when a cause exists. Example: message "load failed"
		// with an IOException "disk" as cause gives "load failed Cause: class java.io.IOException:
		// disk".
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
