package de.drariren.csc.cryptohost.model;

/**
 * The constants uses by the crypto host
 */
public final class CryptoHostConstants
{

	/**
	 * HTTP-Header entry for the error reason phrase in case of a http-response with http status != 200.
	 */
	public static final String HTTP_HEADER_ERROR_REASON_PHRASE = "X-HttpErrorReasonPhrase";

	/**
	 * error message when no client certificate found in the http request, the reason is unknown
	 */
	public static final String ERROR_MESSAGE_SSL_CLIENT_CERTIFICATE_NOT_FOUND = "unauthorized: missing client certificate in the http request !";
	/**
	 * error message when requested private key not found
	 */
	public static final String ERROR_MESSAGE_REQUESTED_KEY_NOT_FOUND = "requested key not found";
	/**
	 * error message when requested private key has the state deactive
	 */
	public static final String ERROR_MESSAGE_KEY_DEACTIVCATED = "signing failed: resource reference is deactive, only activated resource reference accepted !";
	/**
	 * error message when the digest algorithm uri is missing
	 */
	public static final String ERROR_MESSAGE_DIGEST_ALGORITHM_MISSING = "signing failed: the digest algorithm uri missing !";
	/**
	 * error message when the digest algorithm uri schema is invalid
	 */
	public static final String ERROR_MESSAGE_DIGEST_ALGORITHM_INVALID = "signing failed: the digest algorithm uri is not valid !";
	/**
	 * error message when the signature algorithm uri is missing
	 */
	public static final String ERROR_MESSAGE_SIGNATURE_ALGORITHM_MISSING = "signing failed: the signature algorithm uri missing !";
	/**
	 * error message when the signature algorithm uri schema is invalid
	 */
	public static final String ERROR_MESSAGE_SIGNATURE_ALGORITHM_INVALID = "signing failed: the signature algorithm uri is not valid !";
	/**
	 * error message when the user certificate is missing
	 */
	public static final String ERROR_MESSAGE_USER_CERTIFICATE_MISSING = "signing failed: user certificate missing !";
	/**
	 * error message when the user certificate is expired
	 */
	public static final String ERROR_MESSAGE_USER_CERTIFICATE_EXPIRED = "signing failed: user certificate expired !";
	/**
	 * Generic signing failure text. Most of the specific signing messages above start with this
	 * same text followed by a colon and a detail.
	 */
	public static final String ERROR_MESSAGE_SIGNING_FAILED = "signing failed";

	/**
	 * Plain text constant "unlimited"; this class gives it no further meaning.
	 */
	public static final String UNLIMITED = "unlimited";

	/**
	 * Private constructor to prevent instantiating.
	 */
	private CryptoHostConstants()
	{
		// utility class - not called.
	}

}
