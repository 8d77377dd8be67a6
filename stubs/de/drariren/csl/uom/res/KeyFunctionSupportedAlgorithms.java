/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res;

import java.util.List;
import java.util.Objects;

/**
 * The algorithms a key supports for one key function; a plain bean.
 */
public class KeyFunctionSupportedAlgorithms
{
    private String keyFunction;

    private List<String> algorithms;

    /**
     * No-argument constructor for Jackson.
     */
    public KeyFunctionSupportedAlgorithms()
    {
    }

    /**
     * @param keyFunction
     * @param algorithms
     */
    public KeyFunctionSupportedAlgorithms(final String keyFunction, final List<String> algorithms)
    {
        this.keyFunction = keyFunction;
        this.algorithms = algorithms;
    }

    /**
     * @return the key function
     */
    public String getKeyFunction()
    {
        return keyFunction;
    }

    /**
     * @param keyFunction the key function to set
     */
    public void setKeyFunction(final String keyFunction)
    {
        this.keyFunction = keyFunction;
    }

    /**
     * @return the algorithm URIs
     */
    public List<String> getAlgorithms()
    {
        return algorithms;
    }

    /**
     * @param algorithms the algorithm URIs to set
     */
    public void setAlgorithms(final List<String> algorithms)
    {
        this.algorithms = algorithms;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(keyFunction, algorithms);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof KeyFunctionSupportedAlgorithms))
        {
            return false;
        }
        final KeyFunctionSupportedAlgorithms other = (KeyFunctionSupportedAlgorithms) obj;
        return Objects.equals(keyFunction, other.keyFunction) && Objects.equals(algorithms, other.algorithms);
    }
}
