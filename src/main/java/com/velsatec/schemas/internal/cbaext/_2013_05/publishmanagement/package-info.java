/**
 * Wire types of the PublishManagement service, version 2013-05.
 */
@XmlSchema(namespace = "http://velsatec.com/Schemas/Internal/CbaExt/2013-05/PublishManagement", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
