/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

import de.drariren.csl.uom.lock.LockState;

import java.util.Objects;

/**
 * State of a resource as it travels: lock state, enabled and present. Compares by value with any
 * TransportResourceStateType, subclasses included.
 */
public class TransportResourceStateType
{
    private final LockState lockState;

    private final boolean enabled;

    private final boolean present;

    /**
     * @param lockState
     * @param enabled
     * @param present
     */
    protected TransportResourceStateType(final LockState lockState, final boolean enabled, final boolean present)
    {
        this.lockState = lockState;
        this.enabled = enabled;
        this.present = present;
    }

    /**
     * Copies the given state.
     *
     * @param state
     */
    public TransportResourceStateType(final TransportResourceStateType state)
    {
        this(state.getLockState(), state.isEnabled(), state.isPresent());
    }

    /**
     * @return the lock state
     */
    public LockState getLockState()
    {
        return lockState;
    }

    /**
     * @return whether the resource is enabled
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * @return whether the resource is present
     */
    public boolean isPresent()
    {
        return present;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(lockState, enabled, present);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof TransportResourceStateType))
        {
            return false;
        }
        final TransportResourceStateType other = (TransportResourceStateType) obj;
        return lockState == other.lockState && enabled == other.enabled && present == other.present;
    }
}
