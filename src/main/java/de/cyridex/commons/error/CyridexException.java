/*
 * A checked exception whose getMessage adds the cause's class and message to its own text, with
 * getLocalizedMessage returning the same string; convertThrowable turns any throwable into this
 * checked type so callers must declare or catch it.
 */
package de.cyridex.commons.error;

public class CyridexException extends Exception {

	private static final long serialVersionUID = 1L;

	public CyridexException()
	{
		super();
	}

	public CyridexException(String message)
	{
		super(message);
	}

	/**
	 * Throwable(cause) sets the own message to cause.toString(), so getMessage is non-null here
	 * and names the cause twice.
	 */
	public CyridexException(Throwable cause)
	{
		super(cause);
	}

	public CyridexException(String message,
			Throwable cause)
	{
		super(message, cause);
	}

	//==============================================================================================

	public static CyridexException convertThrowable(Throwable t)
	{
		// Takes t's message, cause and stack trace, but not t itself as cause, so t's class is
		// lost.
		CyridexException e = new CyridexException(t.getMessage(), t.getCause());
		e.setStackTrace(t.getStackTrace());

		return e;
	}

	//==============================================================================================

	@Override
	public String getMessage()
	{
		// The cause text is appended on every call rather than at construction, so it reflects
		// whatever getCause returns at that moment.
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
