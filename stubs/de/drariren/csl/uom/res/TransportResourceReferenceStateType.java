/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

import de.drariren.csl.uom.lock.LockState;

/**
 * State of a resource reference as it travels.
 */
public class TransportResourceReferenceStateType extends TransportResourceStateType
{
    /**
     * @param lockState
     * @param enabled
     * @param present
     */
    public TransportResourceReferenceStateType(final LockState lockState, final boolean enabled, final boolean present)
    {
        super(lockState, enabled, present);
    }
}
