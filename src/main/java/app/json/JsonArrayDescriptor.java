/*
 * Describes a JSON array to the serialization framework as a list-kind structure named
 * kotlinx.serialization.json.JsonArray, with one element slot that holds any JSON element. A
 * ListDescriptor built over JsonElementSerializer's descriptor answers name lookups, element
 * descriptors and per-index queries. The element count, kind, nullability, inline flag and
 * annotations are fixed answers given here.
 */
package app.json;

import collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serialinternal.ListDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public final ListDescriptor elementDescriptors;

    /**
     * The element descriptor comes from JsonElementSerializer and is checked to be non-null before
     * the list descriptor is built over it.
     */
    public JsonArrayDescriptor() {
        SerialDescriptor descriptor = JsonElementSerializer.INSTANCE.getDescriptor();
        intrinsics.Checks.checkParam("elementDesc", descriptor);
        this.elementDescriptors = new ListDescriptor(descriptor, 1);
    }

    @Override
    public int getElementIndex(String name) {
        intrinsics.Checks.checkParam("name", name);
        return this.elementDescriptors.getElementIndex(name);
    }

    @Override
    public String getElementName(int index) {
        this.elementDescriptors.getClass();
        // Element names are the decimal index, so index 3 gives "3"; this method does no range
        // check.
        return String.valueOf(index);
    }

    @Override
    public int getElementsCount() {
        this.elementDescriptors.getClass();
        // Reports one element slot, which is the shared element type, not the number of items in
        // any array.
        return 1;
    }

    @Override
    public List getAnnotations() {
        this.elementDescriptors.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int index) {
        // The delegate's result is discarded; once that call returns, an empty list is always
        // given back.
        this.elementDescriptors.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors.getElementDescriptor(index);
    }

    @Override
    public SerialKind getKind() {
        this.elementDescriptors.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean isElementOptional(int index) {
        // Returns false for every index that the delegate call accepts without throwing.
        this.elementDescriptors.isElementOptional(index);
        return false;
    }

    @Override
    public boolean isNullable() {
        this.elementDescriptors.getClass();
        return false;
    }

    @Override
    public boolean isInline() {
        this.elementDescriptors.getClass();
        return false;
    }
}
