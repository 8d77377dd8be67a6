/*
 * Wraps a list of resource references under the JSON key "resourceReferences". The list itself is
 * written and read as an object with an "entries" array, through the list serializer and list
 * deserializer. The list starts out null and is stored and returned as the same reference, without
 * copying. equals needs the exact same class, so unlike ResourceReferenceDTO it does not accept
 * subclasses.
 */
package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.drariren.csl.uom.res.ResourceReference;

import java.util.List;

/**
 * Data Transfer Object for serialize and deserialize a list of Resource Reference
 *
 */
public class ResourceReferencesDTO
{

    @JsonProperty(value = "resourceReferences")
    @JsonSerialize(using = ResourceReferenceListStdSerializer.class)
    @JsonDeserialize(using = ResourceReferenceListStdDeserializer.class)
    protected List<ResourceReference> resourceReferences = null;

    /**
     * Get the list ResourceReference
     * 
     * @return the resourceReferences
     */
    public List<ResourceReference> getResourceReferences()
    {
        return this.resourceReferences;
    }

    /**
     * Set the list ResourceReference
     * 
     * @param resourceReferences
     */
    public void setResourceReferences(final List<ResourceReference> resourceReferences)
    {
        this.resourceReferences = resourceReferences;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With a null list the result is 31 * 1 + 0 = 31. Otherwise it uses List.hashCode, which
        // depends on the order of the elements.
        result = prime * result + (resourceReferences == null ? 0 : resourceReferences.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to this one.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ResourceReferencesDTO other = (ResourceReferencesDTO) obj;
        // List.equals compares the elements pairwise in order, so the same references in a
        // different order are not equal.
        if (resourceReferences == null)
        {
            if (other.resourceReferences != null)
            {
                return false;
            }
        } else if (!resourceReferences.equals(other.resourceReferences))
        {
            return false;
        }
        return true;
    }

}
