/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.types;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of X.509 certificates. Its JSON form is "encodedCertificates", the certificates' DER
 * encodings, read back with the "BC" provider, which must be registered.
 */
public class CertificateListType
{
    private final List<X509Certificate> certificates = new ArrayList<X509Certificate>();

    /**
     * @return the certificates, the list itself
     */
    public List<X509Certificate> certificates()
    {
        return certificates;
    }

    /**
     * @return the DER encodings of the certificates
     * @throws CertificateEncodingException
     */
    public List<byte[]> getEncodedCertificates() throws CertificateEncodingException
    {
        final List<byte[]> encoded = new ArrayList<byte[]>();
        for (X509Certificate certificate : certificates)
        {
            encoded.add(certificate.getEncoded());
        }
        return encoded;
    }

    /**
     * Replaces the certificates by those decoded from the given DER encodings.
     *
     * @param encoded
     * @throws GeneralSecurityException if an encoding is no certificate or "BC" is not registered
     */
    public void setEncodedCertificates(final List<byte[]> encoded) throws GeneralSecurityException
    {
        final CertificateFactory factory = CertificateFactory.getInstance("X.509", "BC");
        certificates.clear();
        for (byte[] certificate : encoded)
        {
            certificates.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certificate)));
        }
    }

    /**
     * By the certificates, which compare by their encodings whatever the provider.
     */
    @Override
    public int hashCode()
    {
        return certificates.hashCode();
    }

    @Override
    public boolean equals(final Object obj)
    {
        return obj instanceof CertificateListType && certificates.equals(((CertificateListType) obj).certificates);
    }
}
