/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

/**
 * Kind of a resource.
 */
public enum ResourceType
{
    /** A private key. */
    PRIVATE_KEY,
    /** A certificate. */
    CERTIFICATE
}
