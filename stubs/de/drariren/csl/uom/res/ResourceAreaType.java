/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

/**
 * Area a resource belongs to.
 */
public enum ResourceAreaType
{
    /** Belongs to a user. */
    USER,
    /** Belongs to the system. */
    SYSTEM
}
