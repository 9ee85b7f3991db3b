/*
 * Single-method lookup that turns a ClassRequest into a TypeParameterDescriptor.
 */
package app.codec2;

import modules.TypeParameterDescriptor;

import javaclasses.ClassRequest;

public interface ClassFinder {
  TypeParameterDescriptor findClass(ClassRequest request);
}
