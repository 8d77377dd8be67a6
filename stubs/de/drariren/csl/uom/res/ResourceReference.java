/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

/**
 * Reference to a resource.
 */
public interface ResourceReference
{
    /**
     * @return the name
     */
    String getName();

    /**
     * @return the id
     */
    String getId();

    /**
     * @return the type
     */
    ResourceType getType();

    /**
     * @return the component type
     */
    ResourceComponentType getComponentType();

    /**
     * @return the area type
     */
    ResourceAreaType getAreaType();

    /**
     * @return the state
     */
    TransportResourceStateType getState();
}
