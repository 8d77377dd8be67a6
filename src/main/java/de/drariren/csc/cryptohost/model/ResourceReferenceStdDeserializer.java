/*
 * Rebuilds a private-key resource reference from the flat JSON object that
 * ResourceReferenceStdSerializer writes. deserialize reads the whole value as a tree and passes it
 * to parseNode. parseNode is public, so the list deserializer calls it for each array element.
 * parseNode reads the scalar and enum fields, the lock state, the certificate chain and the
 * supported algorithms, and builds a PrivateKeyResourceReferenceImpl from them. It then returns a
 * copy wrapped in XPrivateKeyResourceReferenceImpl. Along the way it can register the Bouncy
 * Castle provider, which changes JVM-wide security state.
 */
package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.drariren.csl.uom.lock.LockState;
import de.drariren.csl.uom.res.AbstractResourceReference;
import de.drariren.csl.uom.res.KeyFunctionSupportedAlgorithms;
import de.drariren.csl.uom.res.ResourceAreaType;
import de.drariren.csl.uom.res.ResourceComponentType;
import de.drariren.csl.uom.res.ResourceType;
import de.drariren.csl.uom.res.TransportResourceReferenceStateType;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceImpl;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceReferenceImpl;
import de.drariren.csl.uom.types.CertificateListType;

import java.io.IOException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deserialize a XPrivateKeyResourceReference from the json representation into the java object.
 *
 */
public class ResourceReferenceStdDeserializer extends StdDeserializer<AbstractResourceReference>
{
    private static final Logger LOG = LoggerFactory.getLogger(ResourceReferenceStdDeserializer.class);

    private static final long serialVersionUID = 1L;

    /**
     * Construct a new ResourceReferenceStdDeserializer without specify the AbstractResourceReference Class
     */
    public ResourceReferenceStdDeserializer()
    {
        this(null);
    }

    /**
     * Construct a new ResourceReferenceStdDeserializer with specified AbstractResourceReference Class
     * 
     * @param abstractResourceReferenceClass
     */
    public ResourceReferenceStdDeserializer(final Class<AbstractResourceReference> abstractResourceReferenceClass)
    {
        super(abstractResourceReferenceClass);
    }

    @Override
    public AbstractResourceReference deserialize(final JsonParser p, final DeserializationContext ctxt)
        throws IOException
    {
        LOG.debug("############################################################# deserialize");
        LOG.debug("JsonParser : {}", p);
        ObjectCodec oc = p.getCodec();
        JsonNode node = oc.readTree(p);
        // process
        return parseNode(node);
    }

    /**
     * Builds a XPrivateKeyResourceReferenceImpl from the given json node.
     *
     * @param node
     * @return the resource reference
     */
    public AbstractResourceReference parseNode(JsonNode node)
    {
        // Every field read here is required. node.get returns null for an absent key, and asText
        // on it throws NullPointerException.
        final String name = node.get("name").asText();
        String id = node.get("id").asText();

        // Enum.valueOf needs the exact constant name. Any other text, such as a lower-case name,
        // throws IllegalArgumentException.
        final ResourceType type = ResourceType.valueOf(ResourceType.class, node.get("type").asText());
        final ResourceComponentType componentType = ResourceComponentType
            .valueOf(ResourceComponentType.class, node.get("componentType").asText());
        final ResourceAreaType areaType = ResourceAreaType.valueOf(ResourceAreaType.class, node.get("areaType").asText());

        // The Bouncy Castle security provider must be available to perform this operation
        if (Security.getProvider("BC") == null)
        {
            // Initialize the Bouncy Castle security provider
            Security.addProvider(new BouncyCastleProvider());
        }

        // Decode stateType
        final ObjectNode nodeState = (ObjectNode) node.get("state");
        // present and enabled are read from the nested "state" object, along with lockState
        // further down. If "state" is missing or is not an object, this fails before the
        // certificates are read.
        final boolean present = nodeState.get("present").asBoolean();
        final boolean enabled = nodeState.get("enabled").asBoolean();

        // A separate ObjectMapper, not the parser's codec, binds the nested certificate and
        // algorithm values. Its default settings apply.
        ObjectMapper om = new ObjectMapper();

        // Read certificateListType
        CertificateListType certificatelist = new CertificateListType();
        try
        {
            // The sub-tree is turned back into JSON text and bound to CertificateListType. On an
            // IOException the error is logged and the default-constructed instance above is kept,
            // so parsing goes on.
            certificatelist = om.readValue(node.get("certificateChain").toString().getBytes(), CertificateListType.class);
        } catch (IOException e)
        {
            LOG.error("error {}", e.getMessage(), e);
        }

        // The lock state is also looked up by exact enum constant name.
        final TransportResourceReferenceStateType state = new TransportResourceReferenceStateType(LockState.valueOf(nodeState.get("lockState").asText()), enabled, present);

        // Read KeyFunctionSupportedAlgorithms
        final ArrayNode nodeSupportedAlgorithms = (ArrayNode) node.get("supportedAlgorithms");
        final List<KeyFunctionSupportedAlgorithms> keyFunctionSupportedAlgorithmsList = new ArrayList<KeyFunctionSupportedAlgorithms>();

        // Each element is bound on its own. An element that fails is logged and skipped, so the
        // list can be shorter than the JSON array: three entries with one bad one give two
        // algorithms.
        for (JsonNode jsonNode : nodeSupportedAlgorithms)
        {
            try
            {
                keyFunctionSupportedAlgorithmsList.add(om.readValue(jsonNode.toString().getBytes(), KeyFunctionSupportedAlgorithms.class));
            } catch (IOException e)
            {
                LOG.error("error : {}", e.getMessage(), e);
            }
        }

        // The resource class name is always PrivateKeyResourceImpl, whatever the JSON holds.
        final PrivateKeyResourceReferenceImpl delegate = new PrivateKeyResourceReferenceImpl(name, type, componentType, areaType, PrivateKeyResourceImpl.class.getName(), state,
                certificatelist.certificates(), keyFunctionSupportedAlgorithmsList);

        // The constructor takes no algorithm, format or id, so these are set afterwards.
        delegate.setAlgorithm(node.get("algorithm").asText());
        delegate.setFormat(node.get("format").asText());
        delegate.setId(id);

        // The delegate is copied field by field into the returned wrapper.
        return new XPrivateKeyResourceReferenceImpl(delegate);
    }
}
