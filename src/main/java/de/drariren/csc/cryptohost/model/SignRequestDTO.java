/*
 * Extends the request id and key reference inherited from ResourceReferenceDTO with a signature
 * algorithm URI, a digest algorithm URI and the digest bytes to be signed. The constructor sets
 * the parent fields first, then these three through their setters. equals and hashCode build on
 * the parent's versions and compare the digest by content. getResourceReference narrows the
 * returned type to PrivateKeyResourceReference.
 */
package de.drariren.csc.cryptohost.model;

import de.drariren.csl.uom.res.AbstractResourceReference;
import de.drariren.csl.uom.res.PrivateKeyResourceReference;

import java.util.Arrays;

/**
 * Data Transfer Object for transferring the sign requests from the client to the crypto host
 *
 */
public class SignRequestDTO extends ResourceReferenceDTO
{
    String   digestAlgorithmURI;

    /**
     * The setter stores the caller's array and the getter returns it as is, without copying.
     * Changing the array later changes equals and hashCode results.
     */
    byte[]   digestValue;

    String   signatureAlgorithmURI;

    public SignRequestDTO()
    {
    }

    /**
     * @param id
     * @param resourceReference
     * @param signatureAlgorithmURI
     * @param digestAlgorithmURI
     * @param digestValue
     */
    public SignRequestDTO(final String id,
                          final AbstractResourceReference resourceReference,
                          final String signatureAlgorithmURI,
                          final String digestAlgorithmURI,
                          final byte[] digestValue)
    {

        // Request id and key reference go to the parent first. Then the three fields here are set
        // through their setters.
        super(id, resourceReference);
        setSignatureAlgorithmURI(signatureAlgorithmURI);
        setDigestAlgorithmURI(digestAlgorithmURI);
        setDigestValue(digestValue);

    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Accepts obj of this class or of a subclass, the same way as the parent.
        if (!getClass().isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        final SignRequestDTO other = (SignRequestDTO) obj;
        if (digestAlgorithmURI == null)
        {
            if (other.digestAlgorithmURI != null)
            {
                return false;
            }
        } else if (!digestAlgorithmURI.equals(other.digestAlgorithmURI))
        {
            return false;
        }
        // Arrays.equals compares the bytes by content. Two null arrays count as equal.
        if (!Arrays.equals(digestValue, other.digestValue))
        {
            return false;
        }
        if (signatureAlgorithmURI == null)
        {
            if (other.signatureAlgorithmURI != null)
            {
                return false;
            }
        } else if (!signatureAlgorithmURI.equals(other.signatureAlgorithmURI))
        {
            return false;
        }
        return true;
    }

    /**
     * @return the digestAlgorithmURI
     */
    public String getDigestAlgorithmURI()
    {
        return digestAlgorithmURI;
    }

    /**
     * @return the digestValue
     */
    public byte[] getDigestValue()
    {
        return digestValue;
    }

    @Override
    public PrivateKeyResourceReference getResourceReference()
    {
        // Only narrows the type: a stored reference that is not a PrivateKeyResourceReference
        // throws ClassCastException here.
        return (PrivateKeyResourceReference) super.getResourceReference();
    }

    /**
     * @return the signatureAlgorithmURI
     */
    public String getSignatureAlgorithmURI()
    {
        return signatureAlgorithmURI;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (digestAlgorithmURI == null ? 0 : digestAlgorithmURI.hashCode());
        // Arrays.hashCode is content-based, which matches equals. A null array adds 0.
        result = prime * result + Arrays.hashCode(digestValue);
        result = prime * result + (signatureAlgorithmURI == null ? 0 : signatureAlgorithmURI.hashCode());
        return result;
    }

    /**
     * @param digestAlgorithmURI the digestAlgorithmURI to set
     */
    public void setDigestAlgorithmURI(final String digestAlgorithmURI)
    {
        this.digestAlgorithmURI = digestAlgorithmURI;
    }

    /**
     * @param dataToBeSign the digestValue to set
     */
    public void setDigestValue(final byte[] dataToBeSign)
    {
        this.digestValue = dataToBeSign;
    }

    /**
     * @param signatureAlgorithmURI the signatureAlgorithmURI to set
     */
    public void setSignatureAlgorithmURI(final String signatureAlgorithmURI)
    {
        this.signatureAlgorithmURI = signatureAlgorithmURI;
    }

}
