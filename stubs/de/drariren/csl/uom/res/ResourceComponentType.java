/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

/**
 * Component that holds a resource.
 */
public enum ResourceComponentType
{
    /** Held in software. */
    SOFTWARE,
    /** Held in a hardware security module. */
    HSM
}
