/*
 * Reads the JSON object that ResourceReferenceListStdSerializer writes, which holds an "entries"
 * array, into a list of references. Each array element is handed to
 * ResourceReferenceStdDeserializer.parseNode, so every element must have the shape that method
 * expects.
 */
package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ArrayNode;

import de.drariren.csl.uom.res.ResourceReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deserialize a list of Resource Reference from the json representation into the java object.
 *
 */
public class ResourceReferenceListStdDeserializer extends StdDeserializer<List<ResourceReference>>
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourceReferenceListStdDeserializer.class);

    private static final long serialVersionUID = 1L;

    /**
     * Construct a new ResourceReferenceListStdDeserializer without specify the ResourceReference Class
     */
    public ResourceReferenceListStdDeserializer()
    {
        // Passes a null value class to StdDeserializer.
        this(null);
    }

    /**
     * Construct a new ResourceReferenceListStdDeserializer with specified ResourceReference Class
     * 
     * @param resourceReferenceClass
     */
    public ResourceReferenceListStdDeserializer(final Class<ResourceReference> resourceReferenceClass)
    {
        super(resourceReferenceClass);
    }

    @Override
    public List<ResourceReference> deserialize(final JsonParser p, final DeserializationContext ctxt)
        throws IOException
    {
        LOG.debug("############################################################# deserialize");
        LOG.debug("JsonParser : {}", p);
        ObjectCodec oc = p.getCodec();
        // Reads the whole value into a tree first, so the "entries" array can be walked by index.
        JsonNode node = oc.readTree(p);

        // process
        List<ResourceReference> result = new ArrayList<ResourceReference>();

        // A single parseNode instance is reused for every element. It keeps no per-call state.
        ResourceReferenceStdDeserializer entryDeserializer = new ResourceReferenceStdDeserializer();

        // If "entries" is missing, get returns null and nodeEntries.size() throws
        // NullPointerException. A non-array value fails the cast.
        ArrayNode nodeEntries = (ArrayNode) node.get("entries");
        for (int i = 0; i < nodeEntries.size(); i++)
        {
            JsonNode jsonNode = nodeEntries.get(i);
            // Keeps the array order. An empty array gives an empty list, not null.
            result.add(entryDeserializer.parseNode(jsonNode));
        }
        
        return result;
    }
}
