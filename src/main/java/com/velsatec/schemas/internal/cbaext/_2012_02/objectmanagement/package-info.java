/**
 * Wire types of the ObjectManagement service, version 2012-02.
 */
@XmlSchema(namespace = "http://velsatec.com/Schemas/Internal/CbaExt/2012-02/ObjectManagement", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
