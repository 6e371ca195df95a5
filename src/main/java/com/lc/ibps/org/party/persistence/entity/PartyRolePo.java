package com.lc.ibps.org.party.persistence.entity;

/**
 * The role entity under the name its DAOs use; its fields stand in DefaultPartyRolePo.
 */
public class PartyRolePo extends DefaultPartyRolePo {
}
