/*
 * Pairs a request id, passed to the superclass constructor, with one resource reference, and has
 * Jackson write and read that reference through ResourceReferenceStdSerializer and
 * ResourceReferenceStdDeserializer under the JSON key "resourceReference". The field is typed
 * AbstractResourceReference, but the getter hands it out as ResourceReference. hashCode and equals
 * start from the superclass results and then add the reference.
 */
package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.drariren.csl.uom.res.AbstractResourceReference;
import de.drariren.csl.uom.res.ResourceReference;

/**
 * Data Transfer Object for serialize and deserialize abstract resource reference
 *
 */
public class ResourceReferenceDTO extends RequestConversation
{

    /**
     * The same serializer and deserializer are also named on the getter and setter, so the field
     * and the accessors map the same way.
     */
    @JsonProperty(value = "resourceReference")
    @JsonSerialize(using = ResourceReferenceStdSerializer.class)
    @JsonDeserialize(using = ResourceReferenceStdDeserializer.class)
    protected AbstractResourceReference resourceReference = null;

    public ResourceReferenceDTO()
    {
    }

    /**
     * @param requestId
     * @param resourceReference
     */
    public ResourceReferenceDTO(final String requestId, final AbstractResourceReference resourceReference)
    {
        super(requestId);
        // Uses the setter rather than a direct field write, so a subclass that overrides
        // setResourceReference is also called during construction.
        setResourceReference(resourceReference);
    }

    /**
     * @param resourceReference
     */
    @JsonDeserialize(using = ResourceReferenceStdDeserializer.class)
    public void setResourceReference(final AbstractResourceReference resourceReference)
    {
        this.resourceReference = resourceReference;
    }

    /**
     * @return the resourceReference
     */
    @JsonSerialize(using = ResourceReferenceStdSerializer.class)
    public ResourceReference getResourceReference()
    {
        return resourceReference;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Null-safe: a null reference adds 0, so the result is 31 * super.hashCode().
        result = prime * result + (resourceReference == null ? 0 : resourceReference.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Passes when obj's class is this object's class or one of its subclasses.
        if (!getClass().isAssignableFrom(obj.getClass()))
        {
            return false;
        }
        final ResourceReferenceDTO other = (ResourceReferenceDTO) obj;
        if (resourceReference == null)
        {
            if (other.resourceReference != null)
            {
                return false;
            }
        } else if (!resourceReference.equals(other.resourceReference))
        {
            return false;
        }
        return true;
    }

}
