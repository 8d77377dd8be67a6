/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

/**
 * Common fields of a resource reference.
 */
public abstract class AbstractResourceReference implements ResourceReference
{
    private final String name;

    private String id;

    private final ResourceType type;

    private final ResourceComponentType componentType;

    private final ResourceAreaType areaType;

    private final TransportResourceStateType state;

    /**
     * @param name
     * @param type
     * @param componentType
     * @param areaType
     * @param state
     */
    protected AbstractResourceReference(final String name, final ResourceType type, final ResourceComponentType componentType,
            final ResourceAreaType areaType, final TransportResourceStateType state)
    {
        this.name = name;
        this.type = type;
        this.componentType = componentType;
        this.areaType = areaType;
        this.state = state;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getId()
    {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(final String id)
    {
        this.id = id;
    }

    @Override
    public ResourceType getType()
    {
        return type;
    }

    @Override
    public ResourceComponentType getComponentType()
    {
        return componentType;
    }

    @Override
    public ResourceAreaType getAreaType()
    {
        return areaType;
    }

    @Override
    public TransportResourceStateType getState()
    {
        return state;
    }
}
