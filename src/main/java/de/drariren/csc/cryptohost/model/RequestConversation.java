package de.drariren.csc.cryptohost.model;

/**
 * Base of the requests exchanged between a client and the crypto host: carries the request id
 * that travels in the JSON as "requestId".
 *
 */
public class RequestConversation
{

    /**
     * The id of the request.
     */
    protected String requestId = null;

    /**
     * No-argument constructor so that Jackson can create the object before it fills the fields
     * through the setters.
     */
    public RequestConversation()
    {
    }

    /**
     * @param requestId
     */
    public RequestConversation(final String requestId)
    {
        setRequestId(requestId);
    }

    /**
     * @return the requestId
     */
    public String getRequestId()
    {
        return requestId;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(final String requestId)
    {
        this.requestId = requestId;
    }

    /**
     * Uses only the request id, matching equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (requestId == null ? 0 : requestId.hashCode());
        return result;
    }

    /**
     * False for null and for any object that is no RequestConversation, so subclasses may use obj
     * once this returned true.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof RequestConversation))
        {
            return false;
        }
        final RequestConversation other = (RequestConversation) obj;
        if (requestId == null)
        {
            return other.requestId == null;
        }
        return requestId.equals(other.requestId);
    }

}
