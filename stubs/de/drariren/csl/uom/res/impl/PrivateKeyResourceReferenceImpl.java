/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res.impl;

import de.drariren.csl.uom.res.AbstractResourceReference;
import de.drariren.csl.uom.res.KeyFunctionSupportedAlgorithms;
import de.drariren.csl.uom.res.PrivateKeyResourceReference;
import de.drariren.csl.uom.res.ResourceAreaType;
import de.drariren.csl.uom.res.ResourceComponentType;
import de.drariren.csl.uom.res.ResourceType;
import de.drariren.csl.uom.res.TransportResourceStateType;
import de.drariren.csl.uom.types.CertificateListType;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Objects;

/**
 * Reference to a private key. Compares by value with any PrivateKeyResourceReferenceImpl,
 * subclasses included.
 */
public class PrivateKeyResourceReferenceImpl extends AbstractResourceReference implements PrivateKeyResourceReference
{
    private final CertificateListType certificateChain = new CertificateListType();

    private final List<KeyFunctionSupportedAlgorithms> keyFunctionSupportedAlgorithms;

    private String algorithm;

    private String format;

    /**
     * @param name
     * @param type
     * @param componentType
     * @param areaType
     * @param resourceClassName class name of the referenced resource, not kept by this stand-in
     * @param state
     * @param certificates the certificate chain, copied
     * @param keyFunctionSupportedAlgorithms
     */
    public PrivateKeyResourceReferenceImpl(final String name, final ResourceType type, final ResourceComponentType componentType,
            final ResourceAreaType areaType, final String resourceClassName, final TransportResourceStateType state,
            final List<X509Certificate> certificates, final List<KeyFunctionSupportedAlgorithms> keyFunctionSupportedAlgorithms)
    {
        super(name, type, componentType, areaType, state);
        this.certificateChain.certificates().addAll(certificates);
        this.keyFunctionSupportedAlgorithms = keyFunctionSupportedAlgorithms;
    }

    @Override
    public String getAlgorithm()
    {
        return algorithm;
    }

    /**
     * @param algorithm the key algorithm to set
     */
    public void setAlgorithm(final String algorithm)
    {
        this.algorithm = algorithm;
    }

    @Override
    public String getFormat()
    {
        return format;
    }

    /**
     * @param format the key format to set
     */
    public void setFormat(final String format)
    {
        this.format = format;
    }

    @Override
    public CertificateListType getCertificateChain()
    {
        return certificateChain;
    }

    @Override
    public List<KeyFunctionSupportedAlgorithms> getKeyFunctionSupportedAlgorithms()
    {
        return keyFunctionSupportedAlgorithms;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getName(), getId(), getType(), getComponentType(), getAreaType(), getState(), algorithm, format,
            certificateChain, keyFunctionSupportedAlgorithms);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof PrivateKeyResourceReferenceImpl))
        {
            return false;
        }
        final PrivateKeyResourceReferenceImpl other = (PrivateKeyResourceReferenceImpl) obj;
        return Objects.equals(getName(), other.getName()) && Objects.equals(getId(), other.getId()) && getType() == other.getType()
            && getComponentType() == other.getComponentType() && getAreaType() == other.getAreaType()
            && Objects.equals(getState(), other.getState()) && Objects.equals(algorithm, other.algorithm)
            && Objects.equals(format, other.format) && certificateChain.equals(other.certificateChain)
            && Objects.equals(keyFunctionSupportedAlgorithms, other.keyFunctionSupportedAlgorithms);
    }
}
