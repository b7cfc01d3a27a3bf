// Stand-in for DataFixerUpper's MapCodec: a type marker, nothing is serialized here.
package com.mojang.serialization;

public class MapCodec<A> {
}
