/*
 * Builds private-key references from the certificate in the test classpath and sends them through
 * JSON in three request types: a sign request, a single-reference request and a reference list.
 * Each object is written with a plain ObjectMapper and read back, and the test checks that the
 * result equals the original. Further tests check the reference copy constructor, that the
 * serializer's add and the deserializer's parseNode agree node by node, and that requests with
 * different request ids, or compared with null, are not equal.
 */
package de.drariren.csc.cryptohost.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import de.drariren.csl.uom.lock.LockState;
import de.drariren.csl.uom.res.KeyFunctionSupportedAlgorithms;
import de.drariren.csl.uom.res.ResourceAreaType;
import de.drariren.csl.uom.res.ResourceComponentType;
import de.drariren.csl.uom.res.ResourceReference;
import de.drariren.csl.uom.res.ResourceType;
import de.drariren.csl.uom.res.TransportResourceReferenceStateType;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceImpl;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceReferenceImpl;

import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The jobs of the model: each DTO written by a plain ObjectMapper and read back equal.
 */
class ModelJsonTest
{
    /**
     * One mapper per test instance, with no modules, so each test reaches the serializers only
     * through whatever the DTO types declare.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * @return a private-key reference with real data and the test certificate in its chain
     */
    static PrivateKeyResourceReferenceImpl reference(final String name, final String id) throws Exception
    {
        // Each call parses a fresh certificate from "/cert.pem" at the classpath root.
        // Certificates compare by their encodings, so references built by separate calls still
        // compare equal.
        final X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(ModelJsonTest.class.getResourceAsStream("/cert.pem"));
        // Unlike the example, the component is HSM and the signing algorithm URI is ECDSA with
        // SHA-256, so both enum values and this list have to survive the round trip.
        final PrivateKeyResourceReferenceImpl reference = new PrivateKeyResourceReferenceImpl(name, ResourceType.PRIVATE_KEY,
            ResourceComponentType.HSM, ResourceAreaType.USER, PrivateKeyResourceImpl.class.getName(),
            new TransportResourceReferenceStateType(LockState.UNLOCKED, true, true), List.of(certificate),
            List.of(new KeyFunctionSupportedAlgorithms("SIGN", List.of("http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256"))));
        // The algorithm is fixed to "EC" rather than taken from the certificate, so the assertions
        // below can compare against a literal.
        reference.setAlgorithm("EC");
        reference.setFormat("PKCS#8");
        reference.setId(id);
        return reference;
    }

    @Test
    void signRequestComesBackEqual() throws Exception
    {
        // The three payload bytes {1, 2, 3} are not all zero, so the equality check sees whether
        // the byte array's content survives the round trip.
        final SignRequestDTO request = new SignRequestDTO("request-1", reference("signing key", "key-1"),
            "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256", "http://www.w3.org/2001/04/xmlenc#sha256", new byte[] {1, 2, 3});

        final SignRequestDTO read = mapper.readValue(mapper.writeValueAsString(request), SignRequestDTO.class);

        assertEquals(request, read);
        assertInstanceOf(XPrivateKeyResourceReferenceImpl.class, read.getResourceReference());
        // Algorithm and format are set through setters, not the constructor, so these lines check
        // that the read path also restores them.
        assertEquals("EC", read.getResourceReference().getAlgorithm());
        assertEquals("PKCS#8", read.getResourceReference().getFormat());
    }

    @Test
    void resourceReferenceRequestComesBackEqual() throws Exception
    {
        final ResourceReferenceDTO request = new ResourceReferenceDTO("request-2", reference("signing key", "key-1"));

        assertEquals(request, mapper.readValue(mapper.writeValueAsString(request), ResourceReferenceDTO.class));
    }

    @Test
    void referenceListComesBackEqualInOrder() throws Exception
    {
        final ResourceReferencesDTO references = new ResourceReferencesDTO();
        // The type witness makes this a List<ResourceReference>. Without it, List.of would infer
        // List<PrivateKeyResourceReferenceImpl>, which is not a List<ResourceReference>.
        references.setResourceReferences(List.<ResourceReference>of(reference("first", "key-1"), reference("second", "key-2")));

        final String json = mapper.writeValueAsString(references);

        // In the JSON the list sits under resourceReferences.entries, one array element per
        // reference: two here.
        assertEquals(2, mapper.readTree(json).get("resourceReferences").get("entries").size());
        assertEquals(references, mapper.readValue(json, ResourceReferencesDTO.class));
    }

    @Test
    void copyKeepsEveryField() throws Exception
    {
        final PrivateKeyResourceReferenceImpl reference = reference("signing key", "key-1");
        final XPrivateKeyResourceReferenceImpl copy = new XPrivateKeyResourceReferenceImpl(reference);

        assertEquals(reference, copy);
        // These fields are set through setters rather than the constructor, so they are checked
        // one by one to confirm the copy carries them.
        assertEquals("key-1", copy.getId());
        assertEquals("EC", copy.getAlgorithm());
        assertEquals("PKCS#8", copy.getFormat());
    }

    @Test
    void addAppendsWhatParseNodeReadsBack() throws Exception
    {
        final List<PrivateKeyResourceReferenceImpl> references = List.of(reference("first", "key-1"), reference("second", "key-2"));
        final ArrayNode nodes = mapper.createArrayNode();
        // Each add call appends one node to the array, so after the loop the array has one node
        // per reference, in the same order as the list.
        final ResourceReferenceStdSerializer serializer = new ResourceReferenceStdSerializer();
        for (ResourceReference reference : references)
        {
            serializer.add(nodes, reference);
        }

        assertEquals(2, nodes.size());
        for (int i = 0; i < nodes.size(); i++)
        {
            // Each node is parsed by a new deserializer and compared with the reference at the
            // same index, so an add/parseNode mismatch or a change of order fails here.
            assertEquals(references.get(i), new ResourceReferenceStdDeserializer().parseNode(nodes.get(i)));
        }
    }

    @Test
    void requestsDifferingInRequestIdOrComparedWithNullAreNotEqual() throws Exception
    {
        final PrivateKeyResourceReferenceImpl reference = reference("signing key", "key-1");
        final ResourceReferenceDTO request = new ResourceReferenceDTO("request-1", reference);

        // This calls request.equals(null), so it checks that equals returns false for null rather
        // than throwing.
        assertNotEquals(request, null);
        // Both requests share the same reference, so the request id is the only difference being
        // checked.
        assertNotEquals(request, new ResourceReferenceDTO("request-2", reference));
    }
}
