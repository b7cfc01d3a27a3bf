// Stand-in for DataFixerUpper's Codec: a type marker, nothing is serialized here.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
