/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

import de.drariren.csl.uom.types.CertificateListType;

import java.util.List;

/**
 * Reference to a private key.
 */
public interface PrivateKeyResourceReference extends ResourceReference
{
    /**
     * @return the key algorithm
     */
    String getAlgorithm();

    /**
     * @return the key format
     */
    String getFormat();

    /**
     * @return the certificate chain
     */
    CertificateListType getCertificateChain();

    /**
     * @return the supported algorithms
     */
    List<KeyFunctionSupportedAlgorithms> getKeyFunctionSupportedAlgorithms();
}
