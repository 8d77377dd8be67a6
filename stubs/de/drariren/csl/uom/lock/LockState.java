/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.lock;

/**
 * Lock state of a resource.
 */
public enum LockState
{
    /** The resource is locked. */
    LOCKED,
    /** The resource is unlocked. */
    UNLOCKED
}
