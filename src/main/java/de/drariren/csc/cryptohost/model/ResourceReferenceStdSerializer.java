/*
 * Writes a private-key resource reference as one flat JSON object, whose field names are the ones
 * ResourceReferenceStdDeserializer.parseNode reads back. ResourceReferenceListStdSerializer calls
 * serialize once per element inside its "entries" array. add writes the same object into memory
 * instead, turns it into a JsonNode and appends it to a given ArrayNode.
 */
package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import de.drariren.csl.uom.res.PrivateKeyResourceReference;
import de.drariren.csl.uom.res.ResourceReference;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serialize a PrivateKeyResourceReference instance
 * from the java representation into its json representation
 *
 */
public class ResourceReferenceStdSerializer extends StdSerializer<ResourceReference>
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourceReferenceStdSerializer.class);

    private static final long serialVersionUID = 1L;

    /**
     * Construct a new ResourceReferenceStdSerializer without specify ResourceReference Class
     */
    public ResourceReferenceStdSerializer()
    {
        this(null);
    }

    /**
     * Construct a new ResourceReferenceStdSerializer with specified ResourceReference Class
     * 
     * @param resourceReferenceClass
     */
    public ResourceReferenceStdSerializer(final Class<ResourceReference> resourceReferenceClass)
    {
        super(resourceReferenceClass);
    }

    @Override
    public void serialize(final ResourceReference value, final JsonGenerator jgen, final SerializerProvider provider)
            throws IOException
    {

        LOG.debug("############################################################# serialize --- provider : {}", provider);

        // Only private-key references are supported: any other ResourceReference throws
        // ClassCastException, and a null value fails at getName.
        final PrivateKeyResourceReference privateKeyResourceReference = (PrivateKeyResourceReference) value;

        jgen.writeStartObject();
        jgen.writeStringField("name", privateKeyResourceReference.getName());
        jgen.writeStringField("id", privateKeyResourceReference.getId());

        // Enums and nested objects go through the generator's codec. parseNode expects "state" to
        // carry "present", "enabled" and "lockState", and "supportedAlgorithms" to be an array.
        jgen.writeObjectField("type", privateKeyResourceReference.getType());
        jgen.writeObjectField("areaType", privateKeyResourceReference.getAreaType());
        jgen.writeObjectField("componentType", privateKeyResourceReference.getComponentType());
        jgen.writeObjectField("algorithm", privateKeyResourceReference.getAlgorithm());
        jgen.writeObjectField("format", privateKeyResourceReference.getFormat());
        jgen.writeObjectField("state", privateKeyResourceReference.getState());
        jgen.writeObjectField("certificateChain", privateKeyResourceReference.getCertificateChain());
        jgen.writeObjectField("supportedAlgorithms", privateKeyResourceReference.getKeyFunctionSupportedAlgorithms());

        jgen.writeEndObject();
    }

    /**
     * Appends to nodes the JSON object that serialize writes for value, so that
     * ResourceReferenceStdDeserializer.parseNode reads the element back.
     *
     * @param nodes
     * @param value
     */
    public void add(ArrayNode nodes, ResourceReference value)
    {
        final ObjectMapper mapper = new ObjectMapper();
        // TokenBuffer records the generated tokens in memory, so no JSON text is produced. The
        // false flag means native object ids are not supported.
        final TokenBuffer buffer = new TokenBuffer(mapper, false);
        try
        {
            // The provider is only logged by serialize, so the mapper's base provider is enough.
            serialize(value, buffer, mapper.getSerializerProvider());
            // Replays the recorded tokens as a parser, which builds the tree node that is
            // appended.
            nodes.add(mapper.readValue(buffer.asParser(), JsonNode.class));
        } catch (IOException e)
        {
            // Wrapping the exception as UncheckedIOException lets add declare no checked
            // exception.
            throw new UncheckedIOException(e);
        }
    }

}
